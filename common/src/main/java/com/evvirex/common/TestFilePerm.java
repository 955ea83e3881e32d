/*
 * Creates a file if it is missing, or marks an existing unwritable file as writable, then
 * overwrites its content; main does this for one fixed path.
 */
package com.evvirex.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class TestFilePerm {


  public static void main(String[] args) {
    writeFile("/etc/larkxr/dat1", "test");
  }

  public static void writeFile(String filePath, String content)
  {
    try
    {
      File file = new File(filePath);
      // 如果文件不存在则创建，存在但不可写则设置为可写权限
      if (!file.exists())
      {
        file.createNewFile();
      } else if(!file.canWrite()){
        file.setWritable(true); // 设置文件为可写
      }
    }
    catch (IOException e)
    {
      // Both steps wrap IOException in RuntimeException, so callers see only unchecked failures.
      throw new RuntimeException(e);
    }


    // 以覆盖方式将内容写入文件
    try (BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(filePath, false)))
    {
      // The FileWriter is opened with append set to false, so the file is truncated first and only
      // content remains.
      bufferedwriter.write(content);
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }


  }
}
