/*
 * Extracts archives into a target directory and lists the .exe entries they hold. unZip and
 * getExeList first call getZipType to detect the format, then send ZIP archives to the
 * java.util.zip methods and every other format to the 7-Zip-JBinding methods. Each worker returns
 * a map holding an "exeFileNameList" list; the extracting ones also hold a "decompressFlag"
 * boolean. Every extracting method passes each entry path through entryFile, which refuses entries
 * that resolve outside the target directory. The multi-threaded ZIP extractor falls back to the 7z
 * extractor when any entry fails.
 */
package com.evvirex.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.simple.ISimpleInArchive;
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 压缩文件工具类
 */
public class ZipFileUtil {

	private static Logger log = LoggerFactory.getLogger(ZipFileUtil.class);
	//cpu 核数
	private static int nThreads = Runtime.getRuntime().availableProcessors();

	/**
	 * 是否是GZip文件
	 *
	 * @param filepath 文件路径
	 * @return 是GZip返回true，否则false
	 */
	public static boolean isGzip(String filepath) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filepath);
			// Reads the first two bytes and joins them low byte first, so a gzip header of 0x1f
			// 0x8b gives 0x8b1f; a missing or unreadable file is logged and yields false.
			byte[] bs = new byte[2];
			fis.read(bs);
			int x = bs[0];
			int y = bs[1];
			int headerMagic = ((y & 0xFF) << 8) | x;
			log.info("Zip file HeaderMagic = 0x{}", Integer.toHexString(headerMagic));
			return headerMagic == 0x8b1f;
		} catch (Exception e) {
			log.error("", e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception ex) {
				}
			}
		}
		return false;
	}

	/**
	 * 强制创建文件夹
	 */
	private static File forceMkdirs(File file) {
		// A plain file sitting at this path is deleted so a directory can take its place.
		if (!file.exists()) {
			file.mkdirs();
		} else {
			//exist but is a file

			if (!file.isDirectory()) {
				file.delete();
				file.mkdirs();
			}

		}

		return file;
	}

	/**
	 * 根据目标路径和条目名生成输出文件，条目必须位于目标路径之内
	 */
	private static File entryFile(String basePath, String entryName) throws IOException {
		// An empty base resolves to the working directory. The canonical form removes . and ..
		// segments, so the check below sees where the entry really lands.
		File baseDir = new File(basePath.isEmpty() ? "." : basePath).getCanonicalFile();
		String basePrefix = baseDir.getPath().endsWith(File.separator) ? baseDir.getPath()
				: baseDir.getPath() + File.separator;
		// basePath is joined to the entry name by plain concatenation, so it must already end in a
		// separator; unZip adds "/" and unZip7z adds File.separator.
		File destFile = new File(basePath + entryName);
		String destPath = destFile.getCanonicalPath();
		// Example: base /data/out/ and entry ../etc/x canonicalise to /data/etc/x, which lacks the
		// prefix /data/out/ and is refused; an entry that resolves to the base itself is allowed.
		if (!destPath.startsWith(basePrefix) && !destPath.equals(baseDir.getPath())) {
			throw new IOException("Entry is outside of the target dir: " + entryName);
		}
		return destFile;
	}

	/**
	 * 获取压缩文件类型
	 *
	 * @param filePath
	 *
	 * @return 压缩文件类型
	 *
	 * @throws FileNotFoundException
	 * @throws SevenZipException
	 */
	public static ArchiveFormat getZipType(String filePath) throws FileNotFoundException, SevenZipException {
		RandomAccessFile randomAccessFile = null;
		RandomAccessFileInStream randomAccessFileInStream = null;
		IInArchive inArchive = null;
		try {
			randomAccessFile = new RandomAccessFile(filePath, "r");
			randomAccessFileInStream = new RandomAccessFileInStream(randomAccessFile);
			// A null format lets 7-Zip-JBinding detect the format from the content, so a file it
			// cannot recognise fails here with SevenZipException, which reaches the caller.
			inArchive = SevenZip.openInArchive(null, randomAccessFileInStream);
			return inArchive.getArchiveFormat();
		} finally {
			// All three handles are closed even when opening fails partway, and each close is
			// guarded separately so one failure does not skip the others.
			if (inArchive != null) {
				try {
					inArchive.close();
				} catch (SevenZipException e) {
					System.err.println("Error closing archive: " + e);
				}
			}
			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException e) {
					System.err.println("Error closing file: " + e);
				}
			}
			if (randomAccessFileInStream != null) {
				try {
					randomAccessFileInStream.close();
				} catch (IOException e) {
					System.err.println("Error closing file: " + e);
				}
			}
		}
	}

	/**
	 * 解压zip压缩文件
	 *
	 * @param originFile 原始zip文件
	 * @param targetPath 压缩包目标路径
	 *
	 * @return
	 */
	private static Map<String, Object> unZipZip(String originFile, String targetPath) {
		long begin = new Date().getTime();
		Map<String, Object> result = new HashMap<>();
		result.put("decompressFlag", true);
		List<String> exeList = new ArrayList<>(); // .exe 文件列表
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(originFile, Charset.forName("GBK"));//防止中文目录，乱码
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				InputStream is = null;
				BufferedInputStream bis = null;
				BufferedOutputStream bos = null;
				RandomAccessFile accessFile = null;
				try {
					ZipEntry entry = entries.nextElement();
					//防止中文目录，乱码
					String zipEntryName = entry.getName();
					// Every .exe entry is listed, with no name filter, and before the directory
					// check.
					if (zipEntryName.endsWith(".exe")) {
						exeList.add(zipEntryName);
					}
					// This runs before the directory test, so an escaping directory entry also
					// aborts. The IOException leaves the loop and sets decompressFlag false, and
					// files already written stay on disk.
					File destFile = entryFile(targetPath, zipEntryName);
					//判断路径是否存在,不存在则创建文件路径
					if (entry.isDirectory()) {
						continue;
					}
					if (!destFile.getParentFile().exists()) {
						forceMkdirs(destFile.getParentFile());
					}
					accessFile = new RandomAccessFile(destFile, "rw");
					// Truncates an existing file so that a shorter entry leaves no stale tail.
					accessFile.setLength(0);
					int len = -1;
					is = zipFile.getInputStream(entry);
					bis = new BufferedInputStream(is);
					byte[] bytes = new byte[4096];
					while (-1 != (len = bis.read(bytes))) {
						accessFile.write(bytes, 0, len);
					}
				} finally {
					try {
						if (null != bis)
							bis.close();
						if (null != bos)
							bos.close();
						if (null != accessFile)
							accessFile.close();
					} catch (IOException e) {

					}

				}
			}
		} catch (IOException e) {
			log.error("", e);
			result.put("decompressFlag", false);
		} finally {
			result.put("exeFileNameList", exeList);
			try {
				zipFile.close();
			} catch (Exception e) {

			}
		}
		long end = new Date().getTime();
		// Speed is logged only when the run took at least one whole second, because the divisor is
		// in whole seconds.
		if ((end - begin) / 1000 == 0) {
			log.info("解压用时：{}秒", (end - begin) / 1000);
		} else {
			log.info("解压用时：{}秒, 平均速度：{}M/s", (end - begin) / 1000,
					new File(originFile).length() * 1000 / 1024 / 1024 / ((end - begin) / 1000));
		}

		return result;
	}

	/**
	 * 纯java代码解压zip压缩文件
	 *
	 * @param originFile 原始zip文件
	 * @param targetPath 压缩包目标路径
	 *
	 * @return
	 */
	private static Map<String, Object> unZipZipFast(String originFile, String targetPath) {
		long begin = new Date().getTime();
		Map<String, Object> result = new HashMap<>();
		result.put("decompressFlag", true);
		List<String> exeList = new ArrayList<>(); // .exe 文件列表


		LinkedBlockingDeque tokenBucket = null;
		// All tasks share the pool and the open ZipFile, so the file stays open until every task
		// has ended and is closed only in the finally block.
		ExecutorService executorService = Executors.newFixedThreadPool(nThreads);
		List<Future<?>> futures = new ArrayList<>();

		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(originFile, Charset.forName("GBK"));//防止中文目录，乱码
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {

				ZipEntry entry = entries.nextElement();
				//防止中文目录，乱码
				String zipEntryName = entry.getName();
				if (zipEntryName.endsWith(".exe")) {
					// Entries whose full path contains either of the two listed installer names
					// are left out of the exe list; both tests are case-sensitive.
					if (!zipEntryName.contains("UE4PrereqSetup_x64.exe") && !zipEntryName.contains("EpicWebHelper.exe")) {
						exeList.add(zipEntryName);
					}
				}
				// Path validation and directory creation run on this thread before submission. An
				// escaping entry throws here and sends the whole archive to the 7z fallback.
				File destFile = entryFile(targetPath, zipEntryName);
				//判断路径是否存在,不存在则创建文件路径
				if (entry.isDirectory()) {
					continue;
				}
				if (!destFile.getParentFile().exists()) {
					forceMkdirs(destFile.getParentFile());
				}

				// Each entry's stream is opened on the calling thread and handed to its own task.
				UnZipTask unZipTask = new UnZipTask(zipFile.getInputStream(entry), destFile, tokenBucket);
				futures.add(executorService.submit(unZipTask));
			}
			// shutdown blocks new submissions, and awaitTermination waits for every submitted task
			// with no practical time limit.
			executorService.shutdown();
			executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
			// A task that failed to read or write its entry rethrows its exception here.
			for (Future<?> future : futures) {
				future.get();
			}
		} catch (Exception e) {
			log.error("", e);
			// Any failure while reading the zip or writing an entry reruns the whole archive through
			// the 7z path, and that result replaces this one.
			result = unZip7z(originFile, targetPath);
		} finally {
			// On success the result has no list yet, so exeList is stored. After a fallback, the
			// ZIP scan's list replaces the 7z list only when the 7z list is empty.
			if (result.get("exeFileNameList") == null || ((List<String>) result.get("exeFileNameList")).size() == 0) {
				result.put("exeFileNameList", exeList);
			}

			try {
				zipFile.close();
			} catch (Exception e) {

			}
			// Interrupts any task still running when extraction ended early.
			executorService.shutdownNow();

		}
		long end = new Date().getTime();
		if ((end - begin) / 1000 == 0) {
			log.info("解压用时：{}秒", (end - begin) / 1000);
		} else {
			// Example: a 314572800-byte archive extracted in 12 s logs 300 / 12 = 25 M/s, since
			// integer division drops fractions.
			log.info("解压用时：{}秒, 平均速度：{}M/s", (end - begin) / 1000,
					new File(originFile).length() / 1024 / 1024 / ((end - begin) / 1000));
		}

		return result;
	}

	/**
	 * 获取zip包中的.exe文件列表
	 */
	private static Map<String, Object> readZip(String originFile) {
		long begin = new Date().getTime();
		Map<String, Object> result = new HashMap<>();
		List<String> exeList = new ArrayList<>(); // .exe 文件列表

		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(originFile, Charset.forName("GBK"));//防止中文目录，乱码
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			// Only entry names are read and no data is decompressed. An error stops the scan and
			// is logged, but the names found so far are still returned.
			while (entries.hasMoreElements()) {
				BufferedInputStream bis = null;
				try {
					ZipEntry entry = entries.nextElement();
					//防止中文目录，乱码
					String zipEntryName = entry.getName();
					if (zipEntryName.endsWith(".exe")) {
						if (!zipEntryName.contains("UE4PrereqSetup_x64.exe") && !zipEntryName.contains("EpicWebHelper.exe")) {
							exeList.add(zipEntryName);
						}
					}

				} finally {
					try {
						if (null != bis)
							bis.close();
					} catch (IOException e) {

					}

				}
			}
		} catch (IOException e) {
			log.error("", e);
		} finally {
			result.put("exeFileNameList", exeList);
			try {
				zipFile.close();
			} catch (Exception e) {

			}
		}
		long end = new Date().getTime();
		log.info("读取exe列表用时：{}秒", (end - begin) / 1000);
		return result;
	}

	/**
	 * 解压7z压缩文件
	 *
	 * @param file7zPath 原始7z文件
	 * @param outPutPath 压缩包目标路径
	 * @return
	 */
	public static Map<String, Object> unZip7z(String file7zPath, final String outPutPath) {
		long begin = new Date().getTime();
		Map<String, Object> result = new HashMap<>();
		result.put("decompressFlag", true);
		List<String> exeList = new ArrayList<>(); // .exe 文件列表

		RandomAccessFile randomAccessFile = null;
		RandomAccessFileInStream randomAccessFileInStream = null;
		IInArchive inArchive = null;
		try {
			randomAccessFile = new RandomAccessFile(file7zPath, "r");
			randomAccessFileInStream = new RandomAccessFileInStream(randomAccessFile);
			inArchive = SevenZip.openInArchive(null, randomAccessFileInStream);
			ISimpleInArchive simpleInArchive = inArchive.getSimpleInterface();
			// 7z包内的全部条目
			ISimpleInArchiveItem[] archiveItemArr = simpleInArchive.getArchiveItems();
			for (final ISimpleInArchiveItem item : archiveItemArr) {
				// Folder items are skipped, and their directories are created as parents of the
				// files written into them.
				if (!item.isFolder()) {
					String realPath = item.getPath();
					if (realPath.endsWith(".exe")) {
						if (!realPath.contains("UE4PrereqSetup_x64.exe") && !realPath.contains("EpicWebHelper.exe")) {
							// A path that appears more than once is listed only once.
							if (!exeList.contains(realPath)) {
								exeList.add(realPath);
							}
						}
					}
					File outputFile;
					try {
						// The path error is wrapped in SevenZipException, which the method's
						// IOException handler catches, so an escaping entry stops extraction with
						// decompressFlag false.
						outputFile = entryFile(outPutPath + File.separator, realPath);
					} catch (IOException e) {
						throw new SevenZipException(e);
					}
					if (!outputFile.getParentFile().exists()) {
						outputFile.getParentFile().mkdirs();
					}
					final RandomAccessFile raf = new RandomAccessFile(outputFile, "rw");
					try {
						// An existing file is emptied first, so no old bytes stay behind the new ones.
						raf.setLength(0);
						// extractSlow may call write many times with consecutive chunks. Each
						// chunk is appended at the file pointer, and returning data.length reports
						// the whole chunk as consumed.
						ISequentialOutStream iSequentialOutStream = new ISequentialOutStream() {
							@Override
							public int write(byte[] data) throws SevenZipException {
								try {
									raf.write(data);
								} catch (Exception e) {
									throw new SevenZipException(e);
								}

								return data.length;
							}
						};

						ExtractOperationResult extractResult = item.extractSlow(iSequentialOutStream);
						// Items extracted before the failing one stay on disk.
						if (extractResult != ExtractOperationResult.OK) {
							log.error("解压失败：" + extractResult);
							result.put("decompressFlag", false);
							// 出错后不再解压剩余条目
							break;
						}
					} finally {
						try {
							raf.close();
						} catch (Exception e) {

						}
					}
				}
			}
		} catch (IOException e) {
			log.error("", e);
			result.put("decompressFlag", false);
		} finally {
			result.put("exeFileNameList", exeList);
			try {
				if (inArchive != null) {
					inArchive.close();
				}

				if (randomAccessFile != null) {
					randomAccessFile.close();
				}

				if (randomAccessFileInStream != null) {
					randomAccessFileInStream.close();
				}
			} catch (Exception e) {

			}

		}
		long end = new Date().getTime();
		if ((end - begin) / 1000 == 0) {
			log.info("解压用时：{}秒", (end - begin) / 1000);
		} else {
			// Same whole-second rate as above; fractions are dropped.
			log.info("解压用时：{}秒, 平均速度：{}M/s", (end - begin) / 1000,
					new File(file7zPath).length() / 1024 / 1024 / ((end - begin) / 1000));
		}
		return result;
	}

	/**
	 * 获取7z包中的.exe文件列表
	 */
	public static Map<String, Object> read7z(String file7zPath) {
		long begin = new Date().getTime();
		Map<String, Object> result = new HashMap<>();
		List<String> exeList = new ArrayList<>(); // .exe 文件列表

		RandomAccessFile randomAccessFile = null;
		RandomAccessFileInStream randomAccessFileInStream = null;
		IInArchive inArchive = null;

		try {
			randomAccessFile = new RandomAccessFile(file7zPath, "r");
			randomAccessFileInStream = new RandomAccessFileInStream(randomAccessFile);
			inArchive = SevenZip.openInArchive(null, randomAccessFileInStream);
			ISimpleInArchive simpleInArchive = inArchive.getSimpleInterface();
			// 7z包内的全部条目
			ISimpleInArchiveItem[] archiveItemArr = simpleInArchive.getArchiveItems();
			// Uses the same filter and deduplication as unZip7z, but writes nothing. On an open or
			// read failure the error is logged and the partial list is returned.
			for (final ISimpleInArchiveItem item : archiveItemArr) {
				if (!item.isFolder()) {
					String realPath = item.getPath();
					if (realPath.endsWith(".exe")) {
						if (!realPath.contains("UE4PrereqSetup_x64.exe") && !realPath.contains("EpicWebHelper.exe")) {
							if (!exeList.contains(realPath)) {
								exeList.add(realPath);
							}
						}
					}

				}
			}
		} catch (FileNotFoundException | SevenZipException e) {
			log.error("", e);
		} finally {
			result.put("exeFileNameList", exeList);
			try {
				if (inArchive != null) {
					inArchive.close();
				}

				if (randomAccessFile != null) {
					randomAccessFile.close();
				}

				if (randomAccessFileInStream != null) {
					randomAccessFileInStream.close();
				}
			} catch (Exception e) {

			}

		}
		long end = new Date().getTime();
		log.info("解压用时：{}秒", (end - begin) / 1000);
		return result;
	}

	/**
	 * 解压压缩包文件
	 * @param zipFilePath zip文件的路径
	 * @param targetPath  压缩包的目标文件夹路径
	 * @return
	 */
	public static Map<String, Object> unZip(String zipFilePath, String targetPath) {

		// Adds a trailing separator because entryFile joins base and entry by concatenation; a
		// path already ending in / or \ is left alone.
		if (!targetPath.endsWith("/") && !targetPath.endsWith("\\")) {
			targetPath = targetPath + "/";
		}

		Map<String, Object> results = null;

		try {
			// A detection failure, such as a missing or unrecognised file, is rethrown unchecked,
			// while I/O errors during extraction come back as decompressFlag false.
			ArchiveFormat format = getZipType(zipFilePath);

			// Only ZIP takes the multi-threaded java.util.zip path; every other detected format
			// goes through 7-Zip-JBinding.
			if (ArchiveFormat.ZIP == format) {
				results = unZipZipFast(zipFilePath, targetPath);
			} else {
				results = unZip7z(zipFilePath, targetPath);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return results;
	}

	/**
	 * 读取压缩包文件列表
	 * @param zipFilePath zip文件的路径
	 * @return
	 */
	public static Map<String, Object> getExeList(String zipFilePath) {


		Map<String, Object> results = null;

		try {
			ArchiveFormat format = getZipType(zipFilePath);

			// Uses the same detection and dispatch as unZip but reads only entry names, so the
			// returned map holds just exeFileNameList.
			if (ArchiveFormat.ZIP == format) {
				results = readZip(zipFilePath);
			} else {
				results = read7z(zipFilePath);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return results;
	}

}
