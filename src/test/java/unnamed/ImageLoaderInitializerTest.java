package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** The image loader the app sets up at start loads a picture from a server into an ImageView. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderInitializerTest {

    @Test
    public void anImageFromTheServerIsShownInTheView() throws Exception {
        Bitmap picture = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        String url;
        try (LocalServer server = new LocalServer("/pic:1.png", png.toByteArray())) {
            url = server.url("/pic:1.png");
            ImageLoader.getInstance().displayImage(url, view, ImageLoaderInitializer.getConfig());
            for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        assertNotNull(view.getDrawable());
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(4, shown.getWidth());
        assertEquals(3, shown.getHeight());
        // kept on disk under a name a phone's storage takes (no ':')
        File cached = ImageLoader.getInstance().getDiskCache().get(url);
        assertTrue(cached.getName(), cached.exists() && cached.getName().endsWith("pic_1.png"));
    }
}
