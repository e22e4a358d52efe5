package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.talratra.guang.antiaddictionsdk.R;

/** Checks a resident ID number: 18 characters whose birth date (characters 7 to 14) is a past date. */
public final class DateParser {

    private DateParser() {
    }

    /** @return "" for a valid number, else the message telling what is wrong */
    public static String parse(String idNumber) throws ParseException {
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return AppBootstrap.getApplication().getString(R.string.module_anti_addiction_id_number_error);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birth = format.parse(idNumber.substring(6, 14));
        if (birth.after(new Date())) {
            return AppBootstrap.getApplication().getString(R.string.module_anti_addiction_id_number_error);
        }
        return "";
    }
}
