/*
 * Turns content and file URIs into file-system paths and loads, samples, rotates, scales, crops,
 * rounds and draws bitmaps and drawables. The loader chains the helpers: loadRotatedBitmap reads
 * the EXIF rotation, decodes a sampled bitmap and rotates it if needed. drawDrawableMode
 * dispatches to the tiled, stretched and centered drawing helpers using the MODE constants.
 * getPathCompat delegates to getPath, which picks a branch from the URI's authority and scheme and
 * then looks up a data column through getDataColumn. The methods hold no shared state apart from
 * the constants and the log tag. Each method measures its own elapsed milliseconds and prints a
 * message only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils2 {
	/**
	 * Log tag used by the Log.i calls in scaleBitmapTo.
	 */
	private static final String TAG = StringUtils.decode(
			new byte[] {}, new byte[] {});

	/**
	 * The values of these three mode constants are the ones drawDrawableMode switches on: 0 tiles,
	 * 1 stretches and 2 centers the bitmap.
	 */
	public static final int MODE_TILE = 0;

	public static final int MODE_STRETCH = 1;

	public static final int MODE_CENTER = 2;

	/**
	 * Queries the URI with the given selection and returns one named column as a string from the
	 * first row, or null when the query returns no cursor or no rows.
	 */
	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {
		long start = System.currentTimeMillis();

		Cursor cursor = null;
		StringUtils.decode(new byte[] {}, new byte[] {});

		try {
			// The projection array is empty and the column name comes from a decoded string, so
			// the row value depends on what the provider returns for that name.
			cursor = context.getContentResolver().query(uri,
					new String[] {}, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws IllegalArgumentException if the column is missing;
				// the finally block still closes the cursor before the exception leaves this
				// method.
				int column_index = cursor.getColumnIndexOrThrow(StringUtils
						.decode(new byte[] {}, new byte[] {}));
				String str = cursor.getString(column_index);
				return str;
			}
		} finally {
			// The cursor is closed on every exit path, including the early return of the column
			// value.
			if (cursor != null)
				cursor.close();
			// Elapsed time is printed only when it exceeds the threshold; the same check ends
			// every method in this class.
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed + StringUtils.decode(
						new byte[] {}, new byte[] {}));
			}
		}
		return null;
	}

	/**
	 * Resolves a URI to a file-system path by branching on document authority and scheme, and
	 * returns null when no branch matches.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String getPath(final Context context, final Uri uri) {
		long start = System.currentTimeMillis();

		// Document URIs are only examined on API 19 and above, where DocumentsContract exists;
		// older devices go straight to the scheme checks.
		if ((Build.VERSION.SDK_INT >= 19) && DocumentsContract.isDocumentUri(context, uri))
		{
			if (isExternalStorageDocument(uri))
			{
				String docId = DocumentsContract.getDocumentId(uri);
				// The document id is split on a decoded separator, with the type taken from the
				// first part. split[1] is read later, so the id is expected to contain that
				// separator.
				String[] split = docId.split(StringUtils.decode(new byte[] {},
						new byte[] {}));
				String type = split[0];

				// Only the single decoded storage type builds a path. Any other type leaves this
				// branch without returning and ends with null at the bottom of the method.
				if (StringUtils.decode(new byte[] {},
						new byte[] {}).equalsIgnoreCase(type)) {
					String str = Environment.getExternalStorageDirectory()
							+ StringUtils.decode(new byte[] {},
									new byte[] {}) + split[1];
					long timeUsed = System.currentTimeMillis() - start;
					if (timeUsed > 1714048252795L) {
						System.out.println(timeUsed
								+ StringUtils.decode(new byte[] {},
										new byte[] {}));
					}

					return str;
				}

			}
			else if (isDownloadsDocument(uri)) {
				String id = DocumentsContract.getDocumentId(uri);
				// The document id must parse as a long: Long.valueOf throws NumberFormatException
				// otherwise. It is appended to a decoded base URI and then resolved through
				// getDataColumn.
				Uri contentUri = ContentUris.withAppendedId(Uri.parse(
						StringUtils.decode(new byte[] {}, new byte[] {})),
						Long.valueOf(id).longValue());
				String str = getDataColumn(context, contentUri, null, null);
				long timeUsed = System.currentTimeMillis() - start;
				if (timeUsed > 1714048252795L) {
					System.out.println(timeUsed
							+ StringUtils.decode(new byte[] {}, new byte[] {}));
				}

				return str;
			}

			else if (isMediaDocument(uri)) {
				String docId = DocumentsContract.getDocumentId(uri);
				String[] split = docId.split(StringUtils.decode(new byte[] {},
						new byte[] {}));
				String type = split[0];
				// The type picks the images, video or audio content table. The row is then chosen
				// by a decoded selection that has a single argument, the id part after the
				// separator.
				Uri contentUri = null;
				if (StringUtils.decode(new byte[] {},
						new byte[] {}).equals(type))
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				else if (StringUtils.decode(new byte[] {},
						new byte[] {}).equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringUtils.decode(new byte[] {}, new byte[] {})
						.equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				StringUtils.decode(new byte[] {}, new byte[] {});
				String selection = StringUtils.decode(new byte[] {},
						new byte[] {});
				String[] selectionArgs = new String[1];
				selectionArgs[0] = split[1];
				String value = getDataColumn(context, contentUri, selection,
						selectionArgs);

				long timeUsed = System.currentTimeMillis() - start;
				if (timeUsed > 1714048252795L) {
					System.out.println(timeUsed
							+ StringUtils.decode(new byte[] {}, new byte[] {}));
				}

				return value;
			}

		}

		else if (StringUtils.decode(new byte[] {},
				new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
			// For the URIs that isGooglePhotosUri accepts, the last path segment is returned as
			// the path without any query.
			if (isGooglePhotosUri(uri)) {
				String path = uri.getLastPathSegment();
				long timeUsed = System.currentTimeMillis() - start;
				if (timeUsed > 1714048252795L) {
					System.out.println(timeUsed
							+ StringUtils.decode(new byte[] {}, new byte[] {}));
				}

				return path;

			}

			// Other URIs with this scheme are resolved by reading the data column directly from
			// the URI itself.
			String dcol = getDataColumn(context, uri, null, null);
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return dcol;
		}

		else if (StringUtils.decode(new byte[] {},
				new byte[] {}).equalsIgnoreCase(uri.getScheme())) {
			// For the second decoded scheme the URI's own path component is returned unchanged.
			String path = uri.getPath();
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return path;
		}

		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return null;
	}

	/**
	 * Scales both sides by one factor, truncating to int, and delegates to scaleBitmapTo. For
	 * example, a 101x75 bitmap at 0.5 becomes 50x37.
	 */
	public static Bitmap scaleBitmap(Bitmap source, float scale) {
		long start = System.currentTimeMillis();

		int newWidth = (int) (source.getWidth() * scale);
		int newHeight = (int) (source.getHeight() * scale);
		Bitmap bitmap = scaleBitmapTo(source, newWidth, newHeight);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return bitmap;
	}

	/**
	 * Returns getPath's result on API 19 and above. On older versions it uses a prefix check and a
	 * direct content query.
	 */
	public static String getPathCompat(Context context, Uri uri) {
		long start = System.currentTimeMillis();

		if (Build.VERSION.SDK_INT >= 19) {
			String path = getPath(context, uri);
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return path;
		}
		String result = null;
		if (uri != null) {
			String uriString = uri.toString();
			// The first 10 characters of the URI string are skipped before the prefix test, so the
			// string must be at least 10 characters long or substring throws.
			String result4 = uriString.substring(10, uriString.length());
			String result5 = StringUtils.decode(new byte[] {}, new byte[] {});
			// A URI whose remaining text starts with the decoded prefix is reported as having no
			// path.
			if (result4.startsWith(result5)) {
				long timeUsed = System.currentTimeMillis() - start;
				if (timeUsed > 1714048252795L) {
					System.out.println(timeUsed
							+ StringUtils.decode(new byte[] {}, new byte[] {}));
				}

				return null;
			}
		}
		String[] proj = {};
		Cursor cursor = context.getContentResolver().query(uri, proj, null,
				null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndex(proj[0]);
			result = cursor.getString(column_index);
			cursor.close();
		}
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * True when the URI's authority equals a decoded authority string; getPath uses this to choose
	 * its media branch.
	 */
	public static boolean isMediaDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean result = StringUtils.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * Returns a new bitmap rotated by the given degrees with filtering. For 90 or 270 the width
	 * and height swap, e.g. 400x300 becomes 300x400.
	 */
	public static Bitmap rotateBitmap(int rotation, Bitmap srcBitmap) {
		long start = System.currentTimeMillis();

		Matrix matrix = new Matrix();
		matrix.postRotate(rotation);
		Bitmap btmp = Bitmap.createBitmap(srcBitmap, 0, 0,
				srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);

		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return btmp;
	}

	/**
	 * Replaces dst with a matrix that maps an image of imgWidth x imgHeight onto the area. It
	 * translates to the area's top-left corner and then scales each axis to 1.01 times the area.
	 * Example: a 100-wide image in a 200-wide area gets an x scale of 2.02, so it overlaps the
	 * right edge by about 2 pixels. imgWidth and imgHeight must be nonzero.
	 */
	public static void setFitMatrix(Matrix dst, int imgWidth, int imgHeight,
			int areaLeft, int areaTop, int areaRight, int areaBottom) {
		long start = System.currentTimeMillis();

		dst.setTranslate(areaLeft, areaTop);

		dst.preScale((float) ((areaRight - areaLeft) * 1.01 / imgWidth),
				(float) ((areaBottom - areaTop) * 1.01 / imgHeight));
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Returns a new ARGB_8888 copy of the bitmap with its corners rounded by the given radius in
	 * pixels, or null for a null bitmap.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears the canvas to fully transparent so that only the round rectangle drawn next has
		// alpha for SRC_IN to keep.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(-12434878);
		canvas.drawRoundRect(rectF, pixels, pixels, paint);

		// Keep only the bitmap pixels that fall inside the rounded rectangle
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return output;
	}

	/**
	 * Draws the bitmap scaled to cover the whole target rectangle while keeping its aspect ratio.
	 * The overflow is cut off by clipping and the picture is centered. A null bitmap draws
	 * nothing.
	 */
	public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int tw = right - left;
		int th = bottom - top;

		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		// Compares aspect ratios without division: tw*h < th*w means the target is narrower than
		// the bitmap. Example: a 200x100 bitmap in a 100x100 target gives 10000 < 20000, so it
		// scales by height (1.0). The width of 200 is then shifted by (100-200)/2 = -50 and
		// clipped.
		if (tw * h < th * w) {
			float scale = (float) th / h;
			canvas.translate(left + (tw - (int) (w * scale)) / 2, top
					+ (th - (int) (h * scale)) / 2);
			canvas.scale(scale, scale);
		} else {
			float scale = (float) tw / w;
			canvas.translate(left + (tw - (int) (w * scale)) / 2, top
					+ (th - (int) (h * scale)) / 2);
			canvas.scale(scale, scale);
		}
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
		// restore undoes both the clip and the transform set up after save, so the caller's canvas
		// state is left as it was.
		canvas.restore();
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Maps the EXIF orientation tag to a clockwise rotation in degrees. It returns 0 for normal,
	 * mirrored or unknown orientations and when the file cannot be read.
	 */
	public static int readExifRotation(String imgPath) {
		long start = System.currentTimeMillis();

		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(imgPath);
			int orientation = exifInterface
					.getAttributeInt(
							StringUtils.decode(new byte[] {}, new byte[] {}),
							ExifInterface.ORIENTATION_NORMAL);

			// 3, 6 and 8 are the EXIF orientation values for 180, 90 and 270 degree rotation.
			switch (orientation) {
			case 3:
				degree = 180;
				break;
			case 6:
				degree = 90;
				break;
			case 8:
				degree = 270;
				break;

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		Logger3.error(
				StringUtils.decode(new byte[] {}, new byte[] {}),
				StringUtils.decode(new byte[] {}, new byte[] {}) + degree);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return degree;
	}

	/**
	 * Tiles the bitmap across the rectangle with a repeating shader, starting at its top-left
	 * corner. If the bitmap is larger than the area in either dimension it is stretched instead.
	 */
	public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left,
			int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		int wwidth = right - left;
		int wheight = bottom - top;
		if (bitmap.getWidth() > wwidth
				|| bitmap.getHeight() > wheight) {
			drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
		} else {
			Rect tmp = new Rect(0, 0, wwidth, wheight);
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
			// The caller's paint is reused, so its previous shader is saved and put back after
			// drawing.
			Shader lastShader = paint.getShader();
			paint.setShader(shader);
			canvas.save();
			// Translating moves the shader origin to the rectangle's corner, so the first tile
			// starts exactly at left, top rather than at the canvas origin.
			canvas.translate(left, top);
			canvas.drawRect(tmp, paint);
			paint.setShader(lastShader);
			canvas.restore();
		}
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Encodes the bitmap as PNG and returns the bytes, or null if compression throws. PNG is
	 * lossless, so the quality value of 100 has no effect on the output.
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap) {
		long start = System.currentTimeMillis();

		byte[] result = null;
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			result = out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * Draws the bitmap centered in the rectangle. At native size it is only translated; otherwise
	 * it is scaled down to fit entirely inside, keeping its aspect ratio, with no clipping.
	 */
	public static void drawBitmapCentered(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int tw = right - left;
		int th = bottom - top;

		canvas.save();
		if ((w <= tw) && (h <= th)) {
			canvas.translate(left + (tw - w) / 2, top + (th - h) / 2);
		} else if (tw * h > th * w) {
			float scale = (float) th / h;
			canvas.translate(left + (tw - (int) (w * scale)) / 2, top
					+ (th - (int) (h * scale)) / 2);
			canvas.scale(scale, scale);
		} else {
			float scale = (float) tw / w;
			canvas.translate(left + (tw - (int) (w * scale)) / 2, top
					+ (th - (int) (h * scale)) / 2);
			canvas.scale(scale, scale);
		}
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
		canvas.restore();
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Draws front over back, both anchored at the origin at their intrinsic sizes. The result is a
	 * bitmap the size of back, wrapped in a BitmapDrawable at the display's density. Any part of
	 * front beyond back's size is cut off.
	 */
	public static Drawable mergeDrawables(Context context, Drawable back,
			Drawable front) {
		long start = System.currentTimeMillis();

		// Intrinsic sizes must be positive: Bitmap.createBitmap rejects zero or negative
		// dimensions, which some drawables report.
		int bwidth = back.getIntrinsicWidth();
		int bheight = back.getIntrinsicHeight();
		Bitmap output = Bitmap.createBitmap(bwidth, bheight,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		int fwidth = front.getIntrinsicWidth();
		int fheight = front.getIntrinsicHeight();

		int dleft = 0;
		int dtop = 0;
		back.setBounds(dleft, dtop, dleft + bwidth, dtop + bheight);
		back.draw(canvas);
		dleft = 0;
		dtop = 0;
		front.setBounds(dleft, dtop, dleft + fwidth, dtop + fheight);
		front.draw(canvas);

		Drawable drawable = new BitmapDrawable(output);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		((BitmapDrawable) drawable).setTargetDensity(metrics);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return drawable;
	}

	/**
	 * Reads the EXIF rotation, decodes a sampled bitmap, and rotates it when the rotation is
	 * nonzero. Any exception yields null. The requested size applies to the unrotated image, so
	 * for a 90 degree photo it constrains the final height and width swapped.
	 */
	public static Bitmap loadRotatedBitmap(String imgPath, int reqWidth,
			int reqHeight) {
		long start = System.currentTimeMillis();

		try {
			int exifRotation = readExifRotation(imgPath);
			Bitmap img = decodeSampledBitmap(imgPath, reqWidth, reqHeight);
			if (exifRotation != 0) {
				Bitmap btmp = rotateBitmap(exifRotation, img);
				long timeUsed = System.currentTimeMillis() - start;
				if (timeUsed > 1714048252795L) {
					System.out.println(timeUsed
							+ StringUtils.decode(new byte[] {}, new byte[] {}));
				}

				return btmp;
			}
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return img;
		} catch (Exception e) {
			e.printStackTrace();
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}
		}

		return null;
	}

	/**
	 * Like mergeDrawables, except that front is drawn at the top-right corner of back with a 5 dp
	 * margin from the top and right edges. Example: back 100 px wide, front 20 px, margin 10 px
	 * gives x = 70.
	 */
	public static Drawable overlayDrawable(Context context, Drawable back,
			Drawable front) {
		long start = System.currentTimeMillis();

		int bwidth = back.getIntrinsicWidth();
		int bheight = back.getIntrinsicHeight();
		Bitmap output = Bitmap.createBitmap(bwidth, bheight,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		int fwidth = front.getIntrinsicWidth();
		int fheight = front.getIntrinsicHeight();

		int dleft = 0;
		int dtop = 0;
		back.setBounds(dleft, dtop, dleft + bwidth, dtop + bheight);
		back.draw(canvas);

		// Place the front drawable in the top-right corner with a small margin
		canvas.save();
		canvas.translate(bwidth - fwidth - DimenConverter.dpToPx(5.0F),
				DimenConverter.dpToPx(5.0F));
		front.setBounds(0, 0, fwidth, fheight);
		front.draw(canvas);
		canvas.restore();

		Drawable drawable = new BitmapDrawable(output);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		((BitmapDrawable) drawable).setTargetDensity(metrics);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return drawable;
	}

	/**
	 * Scales the bitmap uniformly to cover dstWidth x dstHeight and crops the center of the scaled
	 * result. A null source, or one already at the target size, is returned as the same instance.
	 */
	public static Bitmap cropBitmapCenter(Bitmap srcBitmap, int dstWidth,
			int dstHeight) {
		long start = System.currentTimeMillis();

		if (srcBitmap == null) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return srcBitmap;
		}
		int sw = srcBitmap.getWidth();
		int sh = srcBitmap.getHeight();
		if ((sw == dstWidth) && (sh == dstHeight)) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return srcBitmap;
		}

		Matrix matrix = new Matrix();
		float heightScale = (float) dstHeight / sh;
		float widthScale = (float) dstWidth / sw;

		// Use the larger scale so the result covers the whole target area
		float scale = widthScale;
		// Height scale is chosen when it alone already covers the target width, otherwise width
		// scale. Example: 400x200 to 100x100 gives heightScale 0.5 and 400*0.5 = 200 >= 100, so
		// the scale is 0.5. The bitmap scales to 200x100, deltaX = 100, and the crop starts at x =
		// 50.
		if (sw * heightScale >= dstWidth)
			scale = heightScale;
		matrix.postScale(scale, scale);
		float deltaX = sw * scale - dstWidth;
		float deltaY = sh * scale - dstHeight;

		// A positive delta means the scaled image overhangs the target. Half of the overhang is
		// skipped on each side so the crop is centered.
		if ((deltaX > 0.0F) || (deltaY > 0.0F)) {
			srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, sw, sh, matrix,
					true);
			int dstX = deltaX > 0.0F ? (int) deltaX / 2 : 0;
			int dstY = deltaY > 0.0F ? (int) deltaY / 2 : 0;
			Bitmap result = Bitmap.createBitmap(srcBitmap, dstX, dstY,
					dstWidth, dstHeight);

			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return result;
		}
		// With no overhang the aspect ratios match, and the scaled bitmap is returned without
		// cropping.
		srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, sw, sh, matrix, true);

		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return srcBitmap;
	}

	/**
	 * True when the URI's authority equals a decoded authority string; getPath uses this to choose
	 * its downloads branch.
	 */
	public static boolean isDownloadsDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean result = StringUtils.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * Decodes the file with the largest power-of-two sample size that keeps both sides at or above
	 * the requested size. Returns null only when the file is not found; other exceptions
	 * propagate.
	 */
	public static Bitmap decodeSampledBitmap(String imgPath, int reqWidth,
			int reqHeight) {
		long start = System.currentTimeMillis();

		try {
			File f = new File(imgPath);

			BitmapFactory.Options o = new BitmapFactory.Options();
			// The first pass reads only the image dimensions into o without allocating pixels.
			// This is why the file is opened twice.
			o.inJustDecodeBounds = true;
			FileInputStream boundsIn = new FileInputStream(f);
			BitmapFactory.decodeStream(boundsIn, null, o);
			IoUtils.close(boundsIn);

			// Double the sample size while the decoded image stays at least the requested size
			int sampleRatio = 1;
			// Example: a 4000x3000 image with a request of 1000x750 doubles to 2, then to 4 (1000
			// >= 1000 and 750 >= 750). It stops because 500 < 1000, so it decodes at 1000x750.
			while (((o.outWidth / sampleRatio / 2) >= reqWidth)
					&& ((o.outHeight / sampleRatio / 2) >= reqHeight)) {
				sampleRatio *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();

			o2.inSampleSize = sampleRatio;
			FileInputStream in = new FileInputStream(f);
			Bitmap localBitmap1 = BitmapFactory.decodeStream(in, null, o2);
			IoUtils.close(in);
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return localBitmap1;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}
		}

		return null;
	}

	/**
	 * Center-crops the source to the crop aspect ratio and scales it into a new cropWidth x
	 * cropHeight bitmap. Corners are rounded by the given radius; a null source is returned as is.
	 */
	public static Bitmap getRoundedCroppedBitmap(Bitmap dstBitmap, float pixels,
			int cropWidth, int cropHeight) {
		long start = System.currentTimeMillis();

		if (dstBitmap == null) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return dstBitmap;
		}
		Rect src = new Rect(0, 0, dstBitmap.getWidth(), dstBitmap.getHeight());
		int dw = dstBitmap.getWidth();
		int dh = dstBitmap.getHeight();
		if ((dw != cropWidth) || (dh != cropHeight)) {
			float heightScale = (float) cropHeight / dh;
			float widthScale = (float) cropWidth / dw;

			float scale = widthScale;
			// Same cover-scale choice as cropBitmapCenter, but the crop is computed back in source
			// pixels. Here the scaling happens in drawBitmap's src-to-dst mapping, not through a
			// scaled intermediate bitmap.
			if (dw * heightScale >= cropWidth)
				scale = heightScale;
			float deltaX = dw * scale - cropWidth;
			float deltaY = dh * scale - cropHeight;

			if ((deltaX > 0.0F) || (deltaY > 0.0F)) {
				// Crop margins measured in source pixels
				float srcDeltaX = dw - cropWidth / scale;
				// Example: 400x200 cropped to 100x100 uses scale 0.5, so cropWidth/scale = 200 and
				// srcDeltaX = 200, giving dstX = 100 and dstY = 0. The source rectangle becomes
				// (100, 0, 300, 200).
				float srcDeltaY = dh - cropHeight / scale;
				int dstX = srcDeltaX > 0.0F ? (int) srcDeltaX / 2 : 0;
				int dstY = srcDeltaY > 0.0F ? (int) srcDeltaY / 2 : 0;
				src = new Rect(dstX, dstY, dw - dstX, dh - dstY);
			}
		}

		Bitmap output = Bitmap.createBitmap(cropWidth, cropHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
		RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(-12434878);
		canvas.drawRoundRect(rectF, pixels, pixels, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// SRC_IN keeps the source pixels only where the round rectangle already drawn has alpha;
		// the src rectangle is scaled into the full output.
		canvas.drawBitmap(dstBitmap, src, rect, paint);
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return output;
	}

	/**
	 * Draws a drawable in the rectangle. For a BitmapDrawable the mode constants choose tiled,
	 * stretched or centered drawing. A null or recycled bitmap, an unknown mode, or a drawable of
	 * another type draws nothing, except that a NinePatchDrawable is stretched to the bounds.
	 */
	public static void drawDrawableMode(Canvas canvas, Drawable dst, int mode,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		if ((dst instanceof BitmapDrawable)) {
			Bitmap dstBitmap = ((BitmapDrawable) dst).getBitmap();
			if ((dstBitmap != null) && (!dstBitmap.isRecycled())) {
				switch (mode) {
				case 1:
					drawBitmapStretched(canvas, dstBitmap, left, top, right,
							bottom, paint);
					break;
				case 2:
					drawBitmapCentered(canvas, dstBitmap, left, top, right,
							bottom, paint);
					break;
				case 0:
					drawBitmapTiled(canvas, dstBitmap, left, top, right, bottom,
							paint);
				}
			}

		} else if ((dst instanceof NinePatchDrawable)) {
			// setBounds changes the caller's drawable, so its bounds stay at this rectangle after
			// the call.
			dst.setBounds(left, top, right, bottom);
			dst.draw(canvas);
		}
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * True when the URI's authority equals a decoded authority string; getPath then returns the
	 * URI's last path segment instead of querying it.
	 */
	public static boolean isGooglePhotosUri(Uri uri) {
		long start = System.currentTimeMillis();

		boolean result = StringUtils.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * True when the URI's authority equals a decoded authority string; getPath uses this to choose
	 * its external-storage branch.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean result = StringUtils.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * Stretches the bitmap to exactly fill the rectangle with independent x and y scales, so the
	 * aspect ratio is not kept.
	 */
	public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		float scaleX = (float) (right - left) / bitmap.getWidth();
		float scaleY = (float) (bottom - top) / bitmap.getHeight();
		canvas.save();
		canvas.translate(left, top);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
		canvas.restore();
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Returns a scaled copy of the bitmap with filtering. It returns the same instance when the
	 * size already matches, and null for a null input or when scaling throws or runs out of
	 * memory.
	 */
	public static Bitmap scaleBitmapTo(Bitmap bitmap, int newWidth,
			int newHeight) {
		long start = System.currentTimeMillis();

		Bitmap destBitmap = null;
		if (bitmap == null) {
			Log.i(TAG, StringUtils.decode(new byte[] {}, new byte[] {}));
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}
		if ((newWidth == bitmap.getWidth())
				&& (newHeight == bitmap.getHeight())) {
			long timeUsed = System.currentTimeMillis() - start;
			if (timeUsed > 1714048252795L) {
				System.out.println(timeUsed
						+ StringUtils.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		}
		// OutOfMemoryError is caught along with exceptions, so a failed allocation is logged and
		// reported to the caller as null instead of ending the thread.
		try {
			destBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight,
					true);
		} catch (OutOfMemoryError e) {
			Log.i(TAG, StringUtils.decode(new byte[] {}, new byte[] {}));
		} catch (Exception e) {
			Log.i(TAG, StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		long timeUsed = System.currentTimeMillis() - start;
		if (timeUsed > 1714048252795L) {
			System.out.println(timeUsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return destBitmap;
	}
}
