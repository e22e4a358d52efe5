/*
 * Static helpers for files and storage in an Android app. They cover path-string parsing,
 * recursive sizing and deletion, reading and writing text and bytes, stream copying, copying
 * assets and raw resources out, gzip and zip handling, and formatting sizes and dates. Many
 * methods catch their own exceptions, print the stack trace and return false, null, "" or a
 * partial result. Of the public methods, only copyStream and unzipFile are declared to throw. The
 * public media-store append and write entry points go through writeExternalTextTimed to
 * writeExternalText, and readExternalText goes through readExternalFileText; both build their path
 * under the external storage root with pathSeparator. Many methods time their work with
 * System.currentTimeMillis and print the elapsed time only above a fixed limit.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {

	/**
	 * Only notEqualsCompareText reads this, comparing a caller's text against it.
	 */
	private static String compareText = StringDecoder.decode(  new byte[]{} ,  new byte[]{} );
	public static final String defaultText=StringDecoder.decode(  new byte[]{} ,  new byte[]{} );
    /**
     * Joins the external storage root, a subdirectory name and the file name in writeExternalText
     * and readExternalFileText.
     */
    public static final String pathSeparator = StringDecoder.decode(  new byte[]{} ,  new byte[]{} );

	/**
	 * Resolves or creates the MediaStore entry through getMediaStoreUri, then writes the content
	 * through the stream's FileChannel. It returns true only when a stream was opened and the
	 * single write call completed. A null URI, a null stream or an IOException gives false.
	 */
	private static boolean writeToMediaStore(Context context, String filename, String content, boolean append, String newline) {

		Uri uri = getMediaStoreUri(context, filename);
		if (uri == null) {
			return false;
		}
		if (Logger.isEnabled()) {
			Logger.info(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + getDisplayName(context, uri) + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + uri.toString());
		}
		OutputStream os = null;
		FileChannel channel = null;

		try {
			// 打开输出流
			if(!append) {
				// The open modes for overwrite and append both come from StringDecoder, so the
				// mode string decides whether the stream keeps existing bytes.
				os = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
			} else {
				os = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				// In append mode the caller's newline goes after the content, so successive
				// appends stay separated.
				content = content + newline;
			}
			if (os != null) {
				// The cast assumes the resolver handed back a FileOutputStream; the channel is
				// needed for truncate.
				channel = ((FileOutputStream) os).getChannel();

				if(!append) {
					// 截断文件，清空内容
					channel.truncate(0); // 从位置 0 开始截断，清空文件
				}
				// 写入内容
				ByteBuffer buffer = ByteBuffer.wrap(content.getBytes());
				// Bytes come from String.getBytes() with the platform default charset.
				channel.write(buffer);
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// 确保流和通道被正确关闭
			try {
				// Closing the stream first also closes its channel, so the later channel.close is
				// then a no-op.
				if (os != null) os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (channel != null) channel.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return false;
	}
	public static long getSize(File file) {
		// Same as getSizeFiltered with no filter, so every entry at every depth counts.
		return getSizeFiltered(file, null);
	}

	/**
	 * Returns the byte total of a file, or of everything under a directory; it returns 0 for null
	 * or a missing path. The filter applies only to the first directory's listing. Each child is
	 * summed through getSize, which passes no filter, so deeper levels are counted unfiltered.
	 */
	public static long getSizeFiltered(File file, FilenameFilter filter) {
		long size = 0;
		if (file != null && file.exists()) {
			if (!file.isDirectory()) {
				size = file.length();
			} else {
				File[] files = file.listFiles(filter);
				// listFiles returns null when the directory can't be read; that directory then
				// adds 0.
				if (files != null) {
					for (File childFile : files) {
						size += getSize(childFile);
					}
				}
			}
		}

		return size;
	}

	/**
	 * Everything before the last dot, or "" when the string has no dot. For example, "a/b.txt"
	 * gives "a/b" and "readme" gives "". Unlike removeExtension, a name with no dot yields empty,
	 * and a null path throws.
	 */
	public static String getNameWithoutExtension(String path) {
		int end = path.lastIndexOf('.');
		String name;
        if (end != -1) {
			name=path.substring(0, end);
		} else {
			name="";
		}
        return name;
	}

	/**
	 * Like getNameWithoutExtension, but a null, empty or dotless input comes back unchanged. For
	 * example, "x.tar.gz" gives "x.tar" and "readme" gives "readme".
	 */
	public static String removeExtension(String path) {
		if (path != null && path.length() > 0) {
			int end = path.lastIndexOf('.');
			if (end > -1 && end < path.length()) {
				return path.substring(0, end);
			}
		}
		return path;
	}

	/**
	 * The text after the last dot. When there is no dot, or the dot is the final character, the
	 * whole input comes back. For example, "a.png" gives "png", "file." gives "file." and "readme"
	 * gives "readme". Null stays null.
	 */
	public static String extensionOf(String path) {
		String ext;
        if (path != null && path.length() > 0) {
			int end = path.lastIndexOf('.');
			if (end > -1 && end < path.length() - 1) {
				ext=path.substring(end + 1);
			}else {
				ext = path;
			}
		} else {
			ext = path;
		}
        return ext;
	}

	/**
	 * Splits only on '/'. A path with no slash gives "", so "b.txt" gives "" while "/x/b.txt"
	 * gives "b.txt".
	 */
	public static String getFileName(String path) {
		int slashIndex = path.lastIndexOf('/');
		String name;
        if (slashIndex != -1)
            name = path.substring(slashIndex + 1);
		else
            name = "";
        return name;
	}

	/**
	 * Part before the last '/', with no trailing slash. For example, "/x/y" gives "/x", "/x" gives
	 * "" and "y" gives "".
	 */
	public static String getParentPath(String path) {
		String parentPath;
        int slashIndex = path.lastIndexOf('/');
		if (slashIndex != -1)
			parentPath = path.substring(0, slashIndex);
		else
            parentPath = "";
        return parentPath;
	}

	/**
	 * Text after the last dot, or "" when there is none. For example, "a.tar.gz" gives "gz" and
	 * "file." gives "".
	 */
	public static String getFileExtension(String fileName) {
        String ext;
        int pos = fileName.lastIndexOf('.');
		if (pos != -1) {
			ext = fileName.substring(pos + 1, fileName.length());
		}else{
			ext = "";
		}
        return ext;
	}

	/**
	 * Creates missing parent directories too. The mkdirs result is ignored, so the caller can't
	 * tell whether creation failed.
	 */
	public static void makeDirs(String path) {
		File dir = new File(path);
		if(!dir.exists()) {
			try{
				dir.mkdirs();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Lists absolute paths of the regular files directly in dirPath; subdirectories are neither
	 * listed nor entered. It returns null when the path is missing or not a directory, and an
	 * empty list for an empty directory. If an exception occurs while iterating, the entries
	 * collected so far are returned.
	 */
	public static ArrayList<String> listFilePaths(String dirPath) {
		ArrayList<String> paths = new ArrayList<>();
		try {
			File dir = new File(dirPath);
			if (!dir.exists() || !dir.isDirectory()) {
				return null;
			}
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					paths.add(files[i].getAbsolutePath());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paths;
	}

	public static boolean deleteFile(String filePath) {
		File file;
		boolean deleted;
		// The assignment inside the condition runs only after the null and blank checks pass. The
		// result is true only when the path existed and File.delete succeeded.
		if (filePath != null && !"".equals(filePath.trim()) && (file = new File(filePath)).exists()) {
			deleted = file.delete();
		} else {
			deleted = false;
		}
		return deleted;
	}

	/**
	 * Deletes a directory tree depth-first and returns false for a missing path or a
	 * non-directory. A trailing separator is appended before the File is built.
	 */
	public static boolean deleteDirectory(String dirPath) {
        boolean result;
        if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}

		File dir = new File(dirPath);
		if (dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			boolean success = true;

			// Stops at the first failed child and returns false without deleting the directory.
			// Children already removed stay removed.
			for(int i = 0; i < files.length; ++i) {
				if (files[i].isFile()) {
					success = deleteFile(files[i].getAbsolutePath());
					if (!success) {
						break;
					}
				} else {
					success = deleteDirectory(files[i].getAbsolutePath());
					if (!success) {
						break;
					}
				}
			}

			if (!success) {
				result=false;
			} else {
				// The directory itself is deleted only once it is empty, since File.delete fails
				// on a non-empty directory.
				success = dir.delete();
				result=success;
			}
		}else {
			result = false;
		}
        return result;
	}

	/**
	 * Deletes a file, or a directory plus its immediate children. Children go through deleteFile,
	 * so a child directory is removed only if it is already empty. Any child left behind makes the
	 * final delete of the parent return false.
	 */
	public static boolean deleteRecursively(String filePath) {
        boolean deleted;
        if (filePath == null || "".equals(filePath)) {
			deleted=false;
		}else {
			File file = new File(filePath);
			if (!file.exists()) {
				deleted=false;
			} else {
				if (file.isDirectory()) {
					File[] children = file.listFiles();
					int count = children.length;

					for (int i = 0; i < count; ++i) {
						File child = children[i];
						deleteFile(child.getAbsolutePath());
					}
				}

				deleted=file.delete();
			}
		}
        return deleted;
	}

	/**
	 * True for files and directories alike. An exception from the File calls, such as a null path,
	 * yields false instead of propagating.
	 */
	public static boolean fileExists(String fileFullPath) {
		boolean isFile;
		try {
			File f = new File(fileFullPath);
			isFile = f.exists();
		}catch(Exception e) {
			isFile = false;
		}
		return isFile;
	}

	/**
	 * Returns a File object for filePath, with an empty file created if none exists. When autoDel
	 * is false, an existing file is deleted first so a fresh empty one replaces it. If there was
	 * no file, a sibling named filePath plus a StringDecoder suffix is removed instead. When
	 * autoDel is true, an existing file is kept as is. Failures are only printed, so the returned
	 * file may not exist.
	 */
	public static File recreateFile(String filePath, boolean autoDel) {

		File f = new File(filePath);

		if(!autoDel) {
			if(f.exists()) {
				f.delete();
			}else {
				File tmpF = new File(filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				if(tmpF.exists())
					tmpF.delete();
			}
		}

		if(!f.exists()) {
			try {
				File parentDir = f.getParentFile();
				if(parentDir != null && !parentDir.exists())
					parentDir.mkdirs();

				f.createNewFile();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		return f;
	}

	/**
	 * Creates an empty file and reports success. An existing file causes a false return unless
	 * replace is true, in which case it is deleted first. A path ending in the separator is
	 * rejected as a directory name. Missing parent directories are created first.
	 */
	public static boolean createFile(String filePath, boolean replace) {
        File f = new File(filePath);
		if(f.exists()) {
			if(replace) {
				f.delete();
			} else {
                System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				return false;
			}
		}

		if(filePath.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
			return false;
		}

		if(!f.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
			if(!f.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				return false;
			}
		}

		try {
			// createNewFile returns false when a file appeared at the path between the checks and
			// this call.
			if (f.createNewFile()) {
                System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				return true;
			} else {
                System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				return false;
			}
			
		} catch (IOException e) {
			e.printStackTrace();
            System.out.println(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
			return false;
		}
	}

	/**
	 * The top-level external storage directory as a path string.
	 */
	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getPath();
	}
	
	/**
	 * Uses the app-specific external directory for subDir. When external storage is unavailable
	 * (null), it falls back to internal getFilesDir.
	 */
	public static File getExternalDir(Context ctx, String subDir) {
		File dir = ctx.getExternalFilesDir(subDir);
        return dir != null ? dir : ctx.getFilesDir();
	}
	
	/**
	 * Reads the package info of an APK file that is not installed and returns its icon, or null.
	 * Setting sourceDir and publicSourceDir to the archive path lets loadIcon read the icon from
	 * the archive's resources rather than from an installed package. An OutOfMemoryError while
	 * decoding the icon also results in null.
	 */
	public static Drawable getApkIcon(Context ctx, String apkFullFilePath) {
		PackageManager pm = ctx.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(apkFullFilePath, PackageManager.GET_ACTIVITIES);
		if(info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			
			appInfo.sourceDir = apkFullFilePath;
			appInfo.publicSourceDir = apkFullFilePath;
			
			try {
				return appInfo.loadIcon(pm);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 读取文本文件中的内容
	 */
	public static String readTextFile(String strFilePath) {

		// Returns null for a null, empty or missing path and also when reading fails. Otherwise it
		// decodes the whole file with readStream, using the charset name from StringDecoder.
		String content = null;

		File file;
		if (strFilePath != null && !"".equals(strFilePath)) {
			file = new File(strFilePath);
			if (!file.exists()) {
				return content;
			}
		} else {
			return content;
		}

		InputStream instream = null;
		try {
			instream = new FileInputStream(file);
			content = FileUtils2.readStream(instream, StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (instream != null) {
				try {
					instream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return content;
	}

	/**
	 * Returns "" when the file can't be opened. Otherwise the text comes from
	 * readStreamAutoCharset, which picks the charset from the file's leading bytes.
	 */
	public static String readFileContent(String filePath) {
		FileInputStream fis = null;
		String content;
		try {
			fis = new FileInputStream(filePath);
			content = readStreamAutoCharset(fis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			content = "";
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return content;
	}

	/**
	 * Reads all lines, appending "\n" after each. Line endings are therefore normalised and
	 * non-empty text always ends with a newline. It returns "" when the stream is empty and
	 * whatever was gathered before an IOException. Closing the reader also closes the caller's
	 * stream.
	 */
	public static String readStreamAutoCharset(InputStream inputStream) {
		String text = "";
		BufferedReader reader = null;
		try {
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			// The mark must cover the three peeked bytes, and reset puts them back so the reader
			// still sees them. If fewer than three bytes are read, the missing slots stay 0 and
			// the final else branch applies.
			bis.mark(4);
			byte[] head = new byte[3];
			bis.read(head);
			bis.reset();
			// pick the reader's charset from the leading bytes
			if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
				// Bytes are signed in Java, so -17, -69 and -65 stand for 0xEF, 0xBB and 0xBF;
				// likewise -1 is 0xFF and -2 is 0xFE in the later checks.
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			} else if (head[0] == -1 && head[1] == -2) {
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			} else if (head[0] == -2 && head[1] == -1) {
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			} else if (head[0] == -1 && head[1] == -1) {
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			} else {
				reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			}
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				text = text + line + "\n";
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return text;
	}

	/**
	 * 复制当前inStream数据流到output文件中
	 */
	public static int copyStream(InputStream inStream, OutputStream output)
			throws IOException {
        // Copies until end of stream and returns the byte count. Neither stream is closed or
        // flushed here; the caller owns both. The count is an int, so it is exact only up to
        // Integer.MAX_VALUE bytes.
        int value;
        final int DEFAULT_BUFFER_SIZE = 1024 * 4;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

		int count = 0;
		int n = 0;
		while (-1 != (n = inStream.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}

		value=count;
        return value;
	}
	
	/**
	 * Deletes any existing output first, then copies the whole stream into it. The caller's input
	 * stream is left open. It returns false on any IOException, after which the output may hold a
	 * partial copy.
	 */
	public static boolean copyStreamToFile(InputStream stream, File output) {

		boolean success = true;
		if (output.exists()) {
			output.delete();
		}
		try {
			FileOutputStream fos = new FileOutputStream(output);
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = stream.read(buffer)) >= 0) {
					fos.write(buffer, 0, len);
				}
			} finally {
				// In the finally block, flush and sync run even when the copy loop throws. A
				// failed sync is ignored so that close still runs.
				fos.flush();
				// force the written data to disk
				try {
					fos.getFD().sync();
				} catch (IOException e) {
				}

				fos.close();
			}
		} catch (IOException ex) {
			success = false;
		}

		return success;
	}

	/**
	 * Opens the source, copies it with copyStreamToFile, and closes the source even if the copy
	 * throws. It returns false when the source can't be opened or the copy fails.
	 */
	public static boolean copyFile(File srcFile, File dstFile) {
		boolean success = false;
		try {
			InputStream in = new FileInputStream(srcFile);
			boolean copied;
			try {
				copied = copyStreamToFile(in, dstFile);
			} finally {
				in.close();
			}
			success = copied;
		} catch (IOException e) {
		}
		return success;
	}

	/**
	 * 读取流中的数据 以字符串的形式返回
	 */
	public static String readStream(InputStream inputStream, String encoding) {
		// Decodes the entire stream with the named charset. It returns null on any failure,
		// including an unsupported encoding name. The reader is closed afterwards, which closes
		// the caller's stream.
		InputStreamReader reader = null;
		StringWriter writer = null;
		String result = null;
		try {
			writer = new StringWriter();
			reader = new InputStreamReader(inputStream, encoding);
			FileUtils2.copyChars(reader, writer);
			result = writer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	/**
	 * Reads chars from a Reader and writes to a Writer
	 * 
	 * @param input
	 *            the <code>Reader</code> to read from
	 * @param output
	 *            the <code>Writer</code> to write to
	 * @return the number of characters copied
	 * @throws NullPointerException
	 *             if the input or output is null
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	private static int copyChars(Reader input, Writer output)
			throws IOException {

		// Copies in 4096-character chunks until read returns -1 and returns the total number of
		// characters.
		char[] buffer = new char[4096];
		int count = 0;
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		
		return count;
	}

	/**
	 * 格式化文件大小
	 */
	public static String formatFileSize(long size) {
        // Picks the largest unit that fits: 1024³ = 1073741824 bytes and up use the first format.
        // MiB and KiB values above 100 get a different format from those at or below 100. For
        // example, 5242880 bytes gives fsize 5.0 in the MiB ≤100 branch, while 157286400 bytes
        // gives 150.0 and takes the >100 branch.
        String fileSizeString;
        if (size >= 1024 * 1024 * 1024) {
			fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), size / (float) (1024 * 1024 * 1024));
		} else if (size >= 1024 * 1024) {
			float fsize = size / (float) (1024 * 1024);
			if (fsize > 100) {
				fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), fsize);
			} else {
				fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), fsize);
			}
		} else if (size >= 1024) {
			float fsize = size / (float) 1024;
			if (fsize > 100) {
				fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), fsize);
			} else {
				fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), fsize);
			}
		} else {
			fileSizeString = String.format(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), size);
		}
        return fileSizeString;
	}
	
	
	/**
	 * Date and time are each formatted with the device's locale and 12/24-hour settings from
	 * android.text.format.DateFormat, then joined with one space.
	 */
	public static String formatDateTime(Context context, long timeInMillis) {
		
		DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
		DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		
		Date dt = new Date(timeInMillis);
		String dateTime = dateFormat.format(dt) + " " + timeFormat.format(dt);
		return dateTime;
	}

	/**
	 * Replaces any existing file through recreateFile(dstName, false), then writes all bytes. It
	 * returns true only when the write and close finish without an exception.
	 */
	public static boolean saveBytes(byte[] bytes, String dstName) {
		boolean result = false;
		try {
			File dstFile = recreateFile(dstName, false);
			FileOutputStream fos = new FileOutputStream(dstFile);
			fos.write(bytes);
			fos.flush();
			fos.close();
			result = true;
		}  catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Overwrites the file with the text encoded in the platform default charset; errors are only
	 * printed.
	 */
	public static void saveText(String filePath, String text) {
		try {
			FileOutputStream fos = new FileOutputStream(filePath);
			fos.write(text.getBytes());
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the contents of srcFilePath over dstFilePath, creating the destination's parent
	 * directories and the file itself when missing. It does nothing if the source is missing, and
	 * stops without copying if the empty destination can't be created. Copy errors are swallowed
	 * and may leave a partial destination.
	 */
	public static void copyFileContents(String srcFilePath, String dstFilePath) {
		
		File srcFile = new File(srcFilePath);
		if(!srcFile.exists()) {
			return;
		}

		// valid dst file

		File dstFile = new File(dstFilePath);

		if(!dstFile.exists()) {
			
			File dstFileDir = dstFile.getParentFile();
			dstFileDir.mkdirs();
			
			try {
				dstFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		
		// copy

		InputStream fis = null;
		OutputStream fos = null;
		
		try {
			fis = new FileInputStream(srcFile);
			fos = new FileOutputStream(dstFile);
			
			byte[] buffer = new byte[4096];
			int len;
			
			// The loop ends on a read result that is not positive, which for FileInputStream means
			// end of file.
			while ((len = fis.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
			}
			
		} catch (Exception e) {
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (Exception e) {
			}
			try {
				if (fos != null) {
					fos.flush();
					fos.close();
				}
			} catch (Exception e) {
			}
		}		
	}
	
	/**
	 * AssetManager.open throws when the asset does not exist, so reaching the catch means false.
	 * On success the stream is only opened and closed. The Log.i call runs for both outcomes.
	 */
	public static boolean assetExists(Context ctx, String fileName_src) {
		boolean b = true;
		try {
			AssetManager assets = ctx.getAssets();
			InputStream stream = null;
			if (assets != null) {
				stream = assets.open(fileName_src);
			}
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			b = false;
			e.printStackTrace();
		}
		Log.i(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + fileName_src);
		return b;
	}
	
	/**
	 * Reads a whole file into an array sized from File.length cast to int, using one read call. On
	 * any exception it returns null, or the allocated array if the failure came after allocation.
	 */
	public static byte[] readFileBytes(String srcName) {

		byte[] bytes = null;

		try {
			File srcFile = new File(srcName);
			FileInputStream inputStream = new FileInputStream(srcFile);
			DataInputStream dis = new DataInputStream(inputStream);
			BufferedInputStream bis = new BufferedInputStream(dis);
			bytes = new byte[(int) srcFile.length()];
			bis.read(bytes);
			inputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

	/**
	 * Returns false for a null or recycled bitmap. Otherwise the existing file is removed and
	 * recreated, and the bitmap is compressed at quality 100 in the given format. The result is
	 * whatever Bitmap.compress reports, and exceptions give false.
	 */
	public static boolean saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
		boolean isSave = false;
		if (bitmap == null || bitmap.isRecycled()) {
			return isSave;
		}
		try {
			FileUtils2.recreateFile(fileName, false);
			OutputStream fout = new FileOutputStream(fileName);
			isSave = bitmap.compress(format, 100, fout);
			fout.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return isSave;
	}

	/**
	 * Both values are in bytes, computed from block counts times block size.
	 */
	public static class StorageInfo {
		public long total;
		public long available;
	}
	
	/**
	 * Returns null unless the storage state equals the string from StringDecoder, or when StatFs
	 * rejects the path.
	 */
	public static StorageInfo getStorageInfo() {
		String state = Environment.getExternalStorageState();
        StorageInfo obj = null;
        if (!state.equals(StringDecoder.decode(  new byte[]{} ,  new byte[]{} )))
			return obj ;
		File sdcardDir = Environment.getExternalStorageDirectory();
		try {
			StatFs sf = new StatFs(sdcardDir.getPath());

			long BLOCK_SIZE = sf.getBlockSize();
			long blockCount = sf.getBlockCount();
			long availCount = sf.getAvailableBlocks();
			sf.getFreeBlocks();

			StorageInfo info = new StorageInfo();
			// The operands are longs, so the product does not overflow int. For example, 1000000
			// blocks of 4096 bytes give 4096000000.
			info.total = blockCount * BLOCK_SIZE;
			info.available = availCount * BLOCK_SIZE;

			return info;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Deletes the marker file that createFileInDir puts in the same directory; both use the same
	 * name from StringDecoder.
	 */
	public static void deleteFileInDir(String dirName) {
		File markerFile = new File(dirName, StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
		if(markerFile.exists()) {
			try {
				markerFile.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * create the marker file in dir, creating the dir if needed
	 * 
	 * @param dirName
	 */
	public static void createFileInDir(String dirName) {

		// Does nothing if the marker already exists. A directory that mkdirs fails to create makes
		// createNewFile throw, and that exception is only printed.
		File dirPath = new File(dirName);
		if (!dirPath.exists()) {
			dirPath.mkdirs();
		}

		File markerFile = new File(dirName, StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
		if (!markerFile.exists()) {
			try {
				markerFile.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Creates the parent directories and the file when missing, then writes through FileWriter in
	 * the platform default charset. isAppend chooses between appending and replacing the contents.
	 */
	public static void writeText(String fileName, String content, boolean isAppend) {
		try {
			File file = new File(fileName);
			File f = file.getParentFile();
			if (f != null) {
				f.mkdirs();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			FileWriter fw = new FileWriter(fileName, isAppend);
			fw.write(content);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Appends without adding any separator; callers supply their own newlines.
	 */
	public static void appendText(String fileName, String content) {
		writeText(fileName, content, true);
	}
	
	/**
	 * Hands an append of text to TaskExecutor2's execute, so the call returns without waiting for
	 * the write, and write errors are only printed.
	 */
	public static void writeTextAsync(final String path, final String text) {
		TaskExecutor2.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				FileUtils2.writeText(path, text, true);
			}
		});
	}

	public static boolean notEqualsCompareText(String text) {
		// Throws NullPointerException for a null text, since equals is called on it.
		return !text.equals(compareText);
	}

	/**
	 * Reads the text of the entry that getMediaStoreUri finds for filename. That call inserts a
	 * new entry when none matches, so reading a missing name can create one. Each line is followed
	 * by "\n". It returns "" when no URI is obtained or reading fails.
	 */
	private static String readMediaStoreText(Context context, String filename) {

		Uri uri = getMediaStoreUri(context, filename);
		if (uri == null) {
			return "";
		}
		if (Logger.isEnabled()) {
			Logger.info(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + getDisplayName(context, uri) + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + uri.toString());
		}
		InputStream is = null;
		try {
			// 打开输入流
			is = context.getContentResolver().openInputStream(uri);

			// 读取文件内容
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder content = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				content.append(line).append("\n");
			}
			return content.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// 关闭输入流
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

	/**
	 * Queries the MediaStore Files collection for a row matching filename. The collection name
	 * differs on API 29 (Q) and above. When a row matches, its id becomes a content URI. Otherwise
	 * a new entry is inserted with the name, a second value and a relative path under Documents,
	 * all built from StringDecoder strings. It returns null if the query or insert throws, or when
	 * insert returns null.
	 */
	public static Uri getMediaStoreUri(Context context, String filename) {

		Uri uri = null;
		ContentResolver resolver = context.getContentResolver();
		Uri collection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
				? MediaStore.Files.getContentUri(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ))
				: MediaStore.Files.getContentUri(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));

		String selection = StringDecoder.decode(  new byte[]{} ,  new byte[]{} );
		String[] selectionArgs = new String[]{filename};
		Cursor cursor = null;
		try {

			// The projection is an empty array. The id column is looked up by name, so a missing
			// column gives index -1.
			cursor = resolver.query(collection, new String[]{}, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				// 如果文件存在，获取文件的 Uri
				long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
				uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), id) : MediaStore.Files.getContentUri(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), id);
			} else {
				// 容器未命中

				ContentValues values = new ContentValues();
				values.put(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), filename);
				values.put(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					// 使用公共 Documents 目录
					values.put(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				} else {
					// 对于低版本，使用外部存储的 Documents 目录
					values.put(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), Environment.DIRECTORY_DOCUMENTS+ File.separator + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ));
				}
				uri = resolver.insert(collection, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return uri;
	}

	/**
	 * Times writeExternalText and returns its result unchanged.
	 */
	private static boolean writeExternalTextTimed(Context context, String filename, String content, boolean append, String newline) {
		long be = System.currentTimeMillis();
		boolean ret = writeExternalText(context, filename, content, append, newline);
		long timeDif = System.currentTimeMillis() - be;

		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}
		return ret;
	}

	/**
	 * Writes the text to a file in a subdirectory of the external storage root and logs the path
	 * and content. In append mode it adds the newline after the content; otherwise it replaces the
	 * file. It returns true only after the write call succeeded; the writer is closed in finally
	 * before the value reaches the caller.
	 */
	private static boolean writeExternalText(Context context, String filename, String content, boolean append, String newline) {

		long be = System.currentTimeMillis();

		String rootDir = Environment.getExternalStorageDirectory().getPath();
		String path = rootDir + pathSeparator + StringDecoder.decode( new byte[]{} , new byte[]{} ) + pathSeparator + filename;
		FileWriter fw = null;
		try {
			File file = new File(path);
			File f = file.getParentFile();
			// Creates the subdirectory on first use so FileWriter can create the file.
			if (f != null && !f.exists()) {
				f.mkdirs();
			}
			fw = new FileWriter(file, append);
			if(!append) {
				fw.write(content);
				Logger.info(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + path + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + content);
			} else {
				fw.write(content+newline);
				Logger.info(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + path + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + content+newline);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fw != null) {
					fw.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			long timeDif = System.currentTimeMillis() - be;
			if(timeDif > 1714048253170L) {
				System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
			}
		}
		return false;
	}

	/**
	 * Times readExternalFileText and returns its text unchanged.
	 */
	public static String readExternalText(Context context, String filename) {
		long be = System.currentTimeMillis();
		String ret = readExternalFileText(context, filename);
		long timeDif = System.currentTimeMillis() - be;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}
		return ret;
	}

	/**
	 * Reads the whole file from the same location writeExternalText uses and decodes it as UTF-8.
	 * It returns "" when the file can't be read or an IOException occurs. The parent directory is
	 * created even on a read, so the directory exists afterwards.
	 */
	public static String readExternalFileText(Context context, String filename) {

		long be = System.currentTimeMillis();
		String rootDir = Environment.getExternalStorageDirectory().getPath();
		String path = rootDir + pathSeparator + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + pathSeparator + filename;
		File file = new File(path);
		File f = file.getParentFile();
		if (f != null && !f.exists()) {
			f.mkdirs();
		}
		FileInputStream fis = null;
		if (file.canRead()) {

			try {
				fis = new FileInputStream(file);

				// The buffer is sized from File.length cast to int, and one read call fills it.
				byte[] buffer = new byte[(int) file.length()];
				fis.read(buffer);
				String text = new String(buffer, StandardCharsets.UTF_8);
				Logger.info(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + path + StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + text);
				return text;

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				long timeDif = System.currentTimeMillis() - be;
				if(timeDif > 1714048253170L) {
					System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
				}
			}
		}
		return "";
	}

	/**
	 * Copies an asset into the app's private files directory under the same name, replacing any
	 * earlier copy (MODE_PRIVATE truncates). The returned path is built from getFilesDir whether
	 * or not the copy succeeded, so callers can't tell failure from the path alone.
	 */
	public static String copyAssetToFilesDir(Context context, String assetFileName) {
		InputStream is = null;
		FileOutputStream fos = null;
		long be = System.currentTimeMillis();
		try {
			// 打开 Assets 中的文件
			is = context.getAssets().open(assetFileName);

			// 获取应用程序的内部文件目录
			fos = context.openFileOutput(assetFileName, Context.MODE_PRIVATE);

			byte[] buffer = new byte[1024];
			int length;

			// 复制文件
			while ((length = is.read(buffer)) != -1) {
				fos.write(buffer, 0, length);
				fos.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			long timeDif = System.currentTimeMillis() - be;
			if(timeDif > 1714048253170L) {
				System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
			}
		}
		return new File(context.getFilesDir(), assetFileName).getPath();
	}

	/**
	 * Copies an asset to the path returned by createAppFile. It returns null when the asset can't
	 * be opened, because the path is assigned only after open succeeds. A failure later in the
	 * copy still returns the path.
	 */
	public static String copyAssetToAppDir(Context context, String assetFileName) {
		InputStream is = null;
		FileOutputStream fos = null;
		String filePath = null;
		try {
			is = context.getAssets().open(assetFileName);
			filePath = createAppFile(context, assetFileName);
			fos = new FileOutputStream(new File(filePath));

			byte[] buffer = new byte[1024];
			int length;
			while ((length = is.read(buffer)) != -1) {
				fos.write(buffer, 0, length);
				fos.flush();
			}
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filePath;
	}

	/**
	 * Appends content plus newline through writeExternalTextTimed to the external-storage file,
	 * not through MediaStore.
	 */
	public static boolean appendMediaStoreText(Context context, String filename, String content, String newline) {

        long be = System.currentTimeMillis();

        boolean ret = writeExternalTextTimed(context, filename, content, true, newline);

        long timeDif = System.currentTimeMillis() - be;

        if(timeDif > 1714048253170L) {
            System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
        }
        return ret;
    }
	/**
	 * Replaces the external-storage file's content through writeExternalTextTimed with an empty
	 * newline, so nothing is appended after the content.
	 */
	public static boolean writeMediaStoreText(Context context, String filename, String content) {

        long be = System.currentTimeMillis();

        boolean ret = writeExternalTextTimed(context, filename, content, false, "");

        long timeDif = System.currentTimeMillis() - be;

        if(timeDif > 1714048253170L) {
            System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
        }
		return ret;
	}
	/**
	 * Builds the absolute path of filename inside a private app directory from context.getDir,
	 * which creates the directory if needed. An existing file is deleted and recreated empty. A
	 * missing file is not created here; the caller's FileOutputStream creates it.
	 */
	private static String createAppFile(Context context, String filename) {
        long be = System.currentTimeMillis();

		StringDecoder.decode(  new byte[]{} ,  new byte[]{} );

        // 获取应用程序的内部文件目录
        File appDir = context.getDir(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), Context.MODE_PRIVATE);

        String dirPath = appDir.getAbsolutePath();

        File file = new File(dirPath);

		// 如果目录不存在，则创建目录
		try {
			if (!file.exists()) {
				file.mkdirs();
			}

			// 使用File类拼接目录和文件名
			file = new File(dirPath + File.separator + filename);

			// 如果文件存在，则删除并重新创建
			if (file.exists()) {
				file.delete();
				file.createNewFile();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		String filePath = file.getAbsolutePath();

		Log.i(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ), StringDecoder.decode(  new byte[]{} ,  new byte[]{} ) + filePath);

		long timeDif = System.currentTimeMillis() - be;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}

		return filePath;
	}
	/**
	 * Queries the URI with an empty projection and reads one column by a StringDecoder name. It
	 * returns null when the cursor is null or has no rows.
	 */
	private static String getDisplayName(Context context, Uri uri) {
		String displayName = null;

		long be = System.currentTimeMillis();

		Cursor cursor = null;
		try {
			String[] projection = new String[]{};
			cursor = context.getContentResolver().query(uri, projection, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(  new byte[]{} ,  new byte[]{} )));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			long timeDif = System.currentTimeMillis() - be;
			if(timeDif > 1714048253170L) {
				System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
			}
		}
		return displayName;
	}

	/**
	 * check external storage is MOUNTED.
	 * 
	 * @return true, exist. false, not exist.
	 */
	public static boolean isExternalStorageMounted() {

		// True only when the current external storage state equals the state string from
		// StringDecoder.
		long be = System.currentTimeMillis();
		boolean ret = StringDecoder.decode(  new byte[]{} ,  new byte[]{} ).equals(Environment.getExternalStorageState());
		long timeDif = System.currentTimeMillis() - be;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}

		return ret;
	}

	/**
	 * Returns up to the first 128 bytes of a raw resource, from a single read call, decoded in the
	 * default charset and trimmed. It returns null for a null context, an empty resource or any
	 * failure.
	 */
	public static String readRawResource(Context context, int resourceId) {
		if (context == null) {
			return null;
		}

		InputStream inputStream = null;
		String result = null;

		long be = System.currentTimeMillis();

		try {
			inputStream = context.getResources().openRawResource(resourceId);
			if (inputStream != null) {
				byte[] buffer = new byte[128];
				int length = inputStream.read(buffer);
				if (length > 0) {
					result = new String(buffer, 0, length).trim();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			long timeDif = System.currentTimeMillis() - be;
			if(timeDif > 1714048253170L) {
				System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
			}
		}

		return result;
	}

	/**
	 * Compresses the whole array into a gzip stream held in memory.
	 */
	public static byte[] gzipCompress(byte[] src) {

		GZIPOutputStream gzipOutputStream = null;
		ByteArrayOutputStream byteArrayOutputStream  = null;
		byte[] bResult = null;
		try {
			byteArrayOutputStream = new ByteArrayOutputStream();
			gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
			gzipOutputStream.write(src);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (gzipOutputStream != null) {
				try {
					// The gzip stream must be closed before toByteArray, because close writes the
					// gzip trailer; the array is read only after this finally block.
					gzipOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (byteArrayOutputStream  != null) {
				try {
					byteArrayOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (byteArrayOutputStream  != null) {
			bResult = byteArrayOutputStream.toByteArray();
		}
		return bResult;
	}

	/**
	 * Turns bytes into text, gunzipping first when the first two bytes form 0x1F8B. The lines are
	 * joined with no separators, so line breaks are dropped. The input needs at least two bytes;
	 * otherwise the header read throws before the try block.
	 */
	public static String gunzipToString(byte[] data) {
		long be = System.currentTimeMillis();
		boolean isGzipped;
		byte[] version = new byte[] { data[0], data[1] };
		int gzipId = 0;
		gzipId = FileUtils2.readUnsignedShort(version);
		// For example, data[0] = 0x1F and data[1] = 0x8B give (31 << 8) | 139 = 8075 = 0x1F8B.
		if (gzipId == 0X1F8B) {
			isGzipped = true;
		} else {
			isGzipped = false;
		}
		BufferedReader br = null;
		StringBuilder sBuf = new StringBuilder();
		InputStream is = null;
		try {
			is = new ByteArrayInputStream(data);
			if (isGzipped) {
				is = new GZIPInputStream(is);
			}

			br = new BufferedReader(new InputStreamReader(is, StringDecoder.decode(  new byte[]{127, 126, 108, 7, 18} ,  new byte[]{42} )), 1000);
			String line = null;
			while ((line = br.readLine()) != null) {
				sBuf.append(line);
			}
			is.close();
			is = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		String s = sBuf.toString();
		long timeDif = System.currentTimeMillis() - be;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}
		return s;
	}

	/**
	 * Big-endian: the first byte is the high byte and the second is masked to 0..255. The first
	 * byte is not masked, so a value of 0x80 or more sign-extends and the result is negative.
	 */
	public static int readUnsignedShort(byte[] is) {
		long be = System.currentTimeMillis();
		int ret = (((is[0] << 8)) | (is[1] & 0xFF));
		long timeDif = System.currentTimeMillis() - be;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}
		return ret;
	}

	/**
	 * Extracts every entry of the zip under unzipPath. It skips entries with empty names and names
	 * containing the string from StringDecoder. Directory entries become directories, and a file
	 * entry's parent directory is created from its last separator. Errors are thrown to the
	 * caller.
	 */
	public static void unzipFile(String zipFilePath, String unzipPath) throws Exception {
		long begin_time = System.currentTimeMillis();
		ZipFile zfile = new ZipFile(zipFilePath);
		Enumeration zList = zfile.entries();
		ZipEntry ze = null;
		byte[] buf = new byte[1024];
		while (zList.hasMoreElements()) {
			ze = (ZipEntry) zList.nextElement();
			String zipName = ze.getName();
			if (TextUtils.isEmpty(zipName) || zipName.contains(StringDecoder.decode(  new byte[]{} ,  new byte[]{} ))) {
				continue;
			}

			String fileName = unzipPath + File.separator + zipName;

			if (ze.isDirectory()) {
				File fileDir = new File(fileName);
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}
			} else {
				// Entry names are joined to unzipPath as they stand, so nested names such as
				// "a/b.txt" need their parent created here first.
				String dirName = fileName.substring(0, fileName.lastIndexOf(File.separator));
				File fileDir = new File(dirName);
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}
				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(unzipPath + File.separator + zipName));
				BufferedInputStream bis = new BufferedInputStream(zfile.getInputStream(ze));
				int readLen = 0;
				while ((readLen = bis.read(buf, 0, 1024)) != -1) {
					bos.write(buf, 0, readLen);
				}
				bos.close();
			}
		}
		zfile.close();
		long timeDif = System.currentTimeMillis() - begin_time;
		if(timeDif > 1714048253170L) {
			System.out.println(timeDif + StringDecoder.decode( new byte[]{} , new byte[]{} ));
		}
	}

	/** The name with each character a file name can't hold (path separators, wildcards, quotes, ...) replaced by '_'. */
	public static String sanitizeFileName(String name) {
		// For example, "a/b:c?.txt" becomes "a_b_c_.txt". Each matched character is replaced on
		// its own, so the length is unchanged.
		return name == null ? null : name.replaceAll("[\\\\/:*?\"<>|]", "_");
	}

	/** Puts an empty .nomedia file in the directory, so the gallery doesn't list its images. */
	public static void createNoMediaFile(String dirPath) {
		// Returns quietly when the directory is missing and can't be created. An existing .nomedia
		// file is left as is, since createNewFile then returns false.
		File dir = new File(dirPath);
		if (!dir.exists() && !dir.mkdirs()) {
			return;
		}
		try {
			new File(dir, ".nomedia").createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
