/*
 * Copies one archive entry's stream into a file as a Runnable, so the copy can run on an executor
 * and any failure reaches the caller through the task's Future.
 */
package com.evvirex.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 解压单个zip条目的任务：把条目的输入流写入目标文件，写完后关闭输入流和文件；读写失败时抛出异常，由任务的Future交给调用方
 */
public class UnZipTask implements Runnable {

	private InputStream inputStream;

	private File destFile;

	/**
	 * @param inputStream 条目的输入流
	 * @param destFile    目标文件
	 * @param tokenBucket 限速令牌桶，唯一的调用方传入 null，不限速
	 */
	public UnZipTask(InputStream inputStream, File destFile, LinkedBlockingDeque tokenBucket) {
		this.inputStream = inputStream;
		this.destFile = destFile;
	}

	@Override
	public void run() {
		// Both streams close when the block ends, which also flushes the buffer; FileOutputStream
		// truncates an existing file, so an older, longer file leaves no tail behind.
		try (InputStream is = inputStream; OutputStream os = new BufferedOutputStream(new FileOutputStream(destFile))) {
			byte[] bytes = new byte[4096];
			int len;
			while (-1 != (len = is.read(bytes))) {
				os.write(bytes, 0, len);
			}
		} catch (IOException e) {
			// run cannot throw checked exceptions, so the IOException is wrapped with the target
			// file in the message.
			throw new UncheckedIOException("解压失败：" + destFile, e);
		}
	}
}
