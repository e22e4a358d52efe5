package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A log line the SDK asks to keep (Logger3's file flag) reaches the app's log file. */
@RunWith(RobolectricTestRunner.class)
public class LogFileTest {

    @Test
    public void aFlaggedLogLineReachesTheLogFile() throws Exception {
        Logger3.setEnabled(true);
        Logger3.infoOrFile("AdManager", "position 7 filled", true);

        File log = new File(AppConfig.LogFiles.logFilePath);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(log.exists() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("position 7 filled"))) {
            assertTrue("log line not written", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }
}
