/*
 * Reads and writes files under the external storage root. It offers an existence check on a
 * relative name, and a copy of a stream into a file under that root that returns null when the
 * copy fails.
 */
package com.melvemex.xia;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SD卡上的文件读写
 */
public class FileUtils {

	// SD卡根目录
	private String SDPATH = Environment.getExternalStorageDirectory() + "/";

	/**
	 * 判断SD卡上的文件是否存在
	 */
	public boolean isFileExist(String fileName) {
		return new File(SDPATH + fileName).exists();
	}

	/**
	 * 将输入流写入SD卡上的文件 path + fileName，失败时返回null
	 */
	public File write2SDFromInput(String path, String fileName, InputStream input) {
		// The path and file name are joined with no separator, so path must be empty or end with a
		// slash.
		File file = new File(SDPATH + path + fileName);
		try {
			OutputStream output = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4 * 1024];
				int len;
				while ((len = input.read(buffer)) != -1) {
					output.write(buffer, 0, len);
				}
			} finally {
				// Closing in finally releases the file even when a read or write throws; input is
				// left open for the caller.
				output.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}
}
