package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInitializer {
    private static final CacheConfig config = new CacheConfig.Builder()
            .enableDiskCache(true)
            .enableMemoryCache(true)
            .build();

    public static void initImageLoader(Context context) {

        long startTime = System.currentTimeMillis();
        ImageLoaderHolder.getInstance()
                .init(
                        new ImageLoaderConfig.Builder(context)

                                .setDiskCache(new FileNameDiskCache(new File(((StoragePaths.Docs) null).path), null, new FileNameGenerator() {
                                    @Override
                                    public String generate(String imageUri) {

                                        long time = System.currentTimeMillis();
                                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {


                                            String res = StringUtils.decode(new byte[]{}, new byte[]{});

                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }

                                            return res;
                                        }

                                        Uri uri = Uri.parse(imageUri);
                                        String filename = uri.getLastPathSegment();
                                        if (filename != null) {
                                            String original = filename;
                                            filename = FileUtils2.sanitizeFileName(filename);


                                            if (filename != null && !filename.equals(original)) {
                                                String superSuc = super.generate(imageUri) + StringUtils.decode(new byte[]{}, new byte[]{}) + original;
                                                long totalTime = System.currentTimeMillis() - time;
                                                if (totalTime > 1714048253159L) {
                                                    System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                                }
                                                return superSuc;
                                            }
                                        }

                                        String superRes = super.generate(imageUri) + StringUtils.decode(new byte[]{}, new byte[]{});
                                        long totalTime = System.currentTimeMillis() - time;
                                        if (totalTime > 1714048253159L) {
                                            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return superRes;
                                    }
                                }))
                                .setStreamFetcher(new StreamFetcher(context) {
                                    @Override
                                    public InputStream fetch(String imageUrl, Object extra) throws IOException {
                                        long time = System.currentTimeMillis();
                                        try {

                                            InputStream stream = super.fetch(imageUrl, extra);

                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return stream;
                                        } catch (IOException exx) {
                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return null;
                                        }
                                    }
                                })
                                .build()
                );

        FileUtils2.createNoMediaFile(((StoragePaths.Docs) null).path);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean hasStoragePermission() {
        long time = System.currentTimeMillis();
        boolean res = ContextCompat.checkSelfPermission(ContextProvider.getContext(), StringUtils.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ContextProvider.getContext(), StringUtils.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public static CacheConfig getConfig() {
        long time = System.currentTimeMillis();
        CacheConfig config2 = config;
        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }
}
