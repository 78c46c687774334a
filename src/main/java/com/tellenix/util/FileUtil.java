/*
 * Deletes files and directory trees depth first, stopping at the first entry that cannot be
 * removed and reporting success as a boolean; deletePath ignores that result.
 */
package com.tellenix.util;

import java.io.File;

public class FileUtil {

	/**
	 * 递归删除文件/文件夹, 遇到删除失败即停止
	 * 
	 * @param file
	 * @return 是否删除成功
	 */
	private static boolean deleteRecursively(File file) {
		if (file.isDirectory()) {
			String filePathList[] = file.list();
			if (filePathList != null) {
				for (int i = 0; i < filePathList.length; i++) {
					// Children go before their parent because a directory can only be deleted once
					// it is empty; after the first failure the remaining entries are left in
					// place.
					if (!deleteRecursively(new File(file, filePathList[i]))) {
						return false;
					}
				}
			}
		}

		return file.delete();
	}

	/**
	 * 
	 * @param del true删除根目录
	 */
	public static boolean deleteDirectory(File directory, boolean del) {
		boolean result = true;
		if (directory.isDirectory()) {
			String[] fileList = directory.list();
			for (int i = 0; i < fileList.length; i++) {
				if (!(result = deleteRecursively(new File(directory,
						fileList[i]))))
					return result;
			}
		}
		// With del false only the contents are removed, and a path that is not a directory returns
		// true without change.
		return del ? directory.delete() : true;
	}

	public static void deletePath(String path){
		File file = new File(path);
		if (file.exists()) {
			FileUtil.deleteRecursively(file);
		}
	}
}
