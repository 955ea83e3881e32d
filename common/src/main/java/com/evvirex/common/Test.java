/*
 * A scratch main that runs string, map, null-handling and path computations and prints two of the
 * results.
 */
package com.evvirex.common;

import com.fasterxml.jackson.core.type.TypeReference;
import com.evvirex.common.util.JacsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class Test {

  public static void main(String[] args) {
    String test = "abc.com?aa=v";
    test.indexOf("?");

    LoggerFactory.getLogger(Test.class);
    String domain = "www.vendor.example";
    domain = domain.replace("*.","");

    String aaa="{\"sub\": \"示例单位\",\"mid\": \"1234567890\",\"exp\": 1735660799000}";

    JacsonUtil.parse(aaa, new TypeReference<AuthInfo>() {
    });
    Map<Long, Long> testMap = new HashMap<>();
    // Boxed Long keys 100 through 1999 give 1900 entries, so get(987L) finds the value 987.
    for (Long key = 100L; key < 2000L; key++) {
      testMap.put(key,key);
    }
    testMap.get(987L);

    // The Object cast selects valueOf(Object), which returns the text null; the char[] overload
    // would throw instead.
    String.valueOf((Object) null);
    String ss = "file:/D:/CloudLark/AdminServer/cloudlark-web-2.0.jar!/BOOT-INF/classes!/";
    ss = ss.substring(5);
    ss = ss.substring(0, ss.indexOf(".jar"));
    ss = new File(ss).getParentFile().getPath();
    Integer kk = null;
    // equals(null) returns false, so this prints false without throwing a NullPointerException.
    System.out.println(Integer.valueOf(1).equals(kk));
    // A null operand is concatenated as the text null, so this prints sssnull.
    String s = "" + "s" + "s" + "s" + null;
    System.out.println(s);
  }

}
