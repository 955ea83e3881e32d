/*
 * Works out the directory holding the running code (appPath) and that directory's parent
 * (basePath) from the class loader's root resource URL. It handles a jar layout, a resource:/ root
 * and a plain classpath directory. The static initializer computes both values, and the getters
 * return the cached values, running initPath again only while one of them is still null. initPath
 * holds a lock and returns early once both are set. Results are URL-decoded and use forward
 * slashes.
 */
package com.evvirex.common.util;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取应用的部署路径（绝对路径地址）
 */
public class ApplicationPathUtil {

    private static Logger log = LoggerFactory.getLogger(ApplicationPathUtil.class);
    private static String appPath = null;
    private static String basePath = null;
    private static ReentrantLock lock=new ReentrantLock();

    static {
        initPath();
    }

    //发布包的路径（运行文件所在目录的上一级目录）
    public static String getBasePath() {
        if(basePath!=null){
            return basePath;
        }
        initPath();
        return basePath;
    }
    //运行文件所在目录
    public static String getAppPath() {
        if(appPath!=null){
            return appPath;
        }
        initPath();
        return appPath;
    }

    private static void initPath() {
        try {
            lock.lock();
            // If basePath stays null because the path has no grandparent, this check fails, so
            // every later getBasePath call recomputes.
            if(appPath!=null&&basePath!=null){
                return ;
            }
            URL rootUrl = Thread.currentThread().getContextClassLoader().getResource("");
            log.info("rootUrl: "+rootUrl.toString());
            String path = rootUrl.getPath();
            log.info("path: "+rootUrl.getPath());
            //jar包内运行时，截取到.jar之前的部分
            if (path.indexOf(".jar")>-1) {
                if(path.startsWith("file:/")){
                    // Dropping the 5 characters of "file:" keeps the leading slash. For example,
                    // "file:/opt/app/x.jar!/BOOT-INF/classes!/" becomes "/opt/app/x.jar!/...", and
                    // the cut below leaves "/opt/app/x". That gives appPath "/opt/app" and
                    // basePath "/opt".
                    path=path.substring(5);
                }else if(path.startsWith("nested:")){
                    // "nested:" is 7 characters long.
                    path=path.substring(7);
                }
                log.info("path-1: "+path);
                // The path is cut at the first ".jar", so the parent of what remains is the jar's
                // directory.
                path = path.substring(0, path.indexOf(".jar"));
                log.info("path-2: "+path);
                appPath = new File(path).getParentFile().getPath();
                if(new File(path).getParentFile().getParentFile()!=null){
                    basePath=new File(path).getParentFile().getParentFile().getPath();
                }
            }else if(rootUrl.toString().startsWith("resource:")&&path.equals("/")){  //类路径根为resource:/时，取代码所在位置
                // With a bare resource:/ root, the location of this class's code source is used
                // instead.
                path= ApplicationPathUtil.class.getProtectionDomain().getCodeSource().getLocation().getFile();
                log.info("path-2: "+path);
                appPath = new File(path).getParentFile().getPath();
                if(new File(appPath).getParentFile()!=null){
                    basePath=new File(appPath).getParentFile().getPath();
                }
            }else{
                // For a classpath directory such as "/opt/app/classes/", File ignores the trailing
                // slash, so appPath is "/opt/app" and basePath is "/opt".
                appPath = new File(path).getParentFile().getPath();
                if(new File(path).getParentFile().getParentFile()!=null){
                    basePath=new File(path).getParentFile().getParentFile().getPath();
                }
            }
            if(basePath!=null) {
                // Decodes escapes such as %20 and keeps a '+' of a folder name; backslashes become
                // forward slashes.
                basePath=URLDecoder.decode(basePath.replace("+", "%2B"), "UTF-8");
                basePath = basePath.replaceAll("\\\\", Matcher.quoteReplacement("/"));
                log.info("basePath is: " + basePath);
            }
            appPath = URLDecoder.decode(appPath.replace("+", "%2B"), "UTF-8");
            appPath = appPath.replaceAll("\\\\", Matcher.quoteReplacement("/"));
            log.info("appPath is: " + appPath);
        } catch (Exception e) {
            // Exceptions are only logged, so after a failure the fields can stay null and the
            // getters may return null.
            log.error("",e);
        }finally {
            lock.unlock();
        }
    }
}
