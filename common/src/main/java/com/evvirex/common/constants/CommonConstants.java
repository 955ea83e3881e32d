/*
 * Shared compile-time values: feature flags, separator strings, locale tags, paging and sync
 * sizes, client-IP header names, run modes, product and serial-number type codes, message topic
 * and tag names, licence config keys, logo types, dispatch strategy codes and request-header
 * values. The int, boolean and String fields are compile-time constants inlined into callers, so
 * changing one means recompiling those callers; the Integer and Long fields are boxed and not
 * inlined. Compare boxed values with equals, because DEFAULT_GROUP_ID lies outside the Long cache
 * range of -128 to 127, so == between two separately boxed copies can be false.
 */
package com.evvirex.common.constants;

/**
 * 常量
 *
 */

public class CommonConstants {

    /**
     * 是否显示LOGO
     */
    public static final boolean SHOW_PXY_LOGO_FLAG = true;

    /**
     * 是否包含OXM检查
     */
    public static final boolean INCLUDE_OXM_CHK_FLAG = false;

    /**
     * A nested holder of one- and two-character separator strings, reached as
     * CommonConstants.Symbol.COMMA and so on; its private constructor blocks instantiation.
     */
    public static final class Symbol {
        public static final String COMMA = ",";

        /**
         * A dot is a regex metacharacter, so String.split or replaceAll with SPOT matches any
         * character; String.replace or Pattern.quote treats it literally.
         */
        public static final String SPOT = ".";

        public static final String UNDER_LINE = "_";

        /**
         * Inside a String.format pattern a lone percent sign starts a conversion, so a literal one
         * is written as %%.
         */
        public static final String PERCENT = "%";

        public static final String AT = "@";

        /**
         * PIPE holds two bars, not one; in a regex each bar means alternation, so splitting on it
         * needs Pattern.quote.
         */
        public static final String PIPE = "||";

        public static final String SHORT_LINE = "-";

        public static final String SPACE = " ";

        public static final String SLASH = "/";

        /**
         * The Java literal holds a single backslash, so its length is 1; a regex that matches it
         * needs two backslashes.
         */
        public static final String BACKSLASH = "\\";

        public static final String MH = ":";

        private Symbol() {
        }
    }

    /**
     * 默认设备Id
     */
    public static final String DEFAULT_WSID = "Jx3wQMD1";
    /**
     * These tags are kept as plain strings rather than java.util.Locale values, so equals matches
     * only the exact case and hyphen.
     */
    public static final String ZH_CN = "zh-CN";
    public static final String TW_CH = "tw-CH";

    /**
     * 默认pageSize
     */
    public static final Integer DEFAULT_PAGE_SIZE = 15;

    /**
     * 同步文件时Block区块的数量
     */
    public static final Integer SYNC_FILE_BLOCK_CNT = 5;

    /**
     * IP最大长度
     */
    public static final int MAX_IP_LENGTH = 15;
    /**
     * localhost ip
     */
    public static final String LOCALHOST_IP = "127.0.0.1";

    public static final String LOCALHOST_IP_16 = "0:0:0:0:0:0:0:1";

    /**
     * Unknown
     */
    public static final String UNKNOWN = "unknown";

    /**
     * X-Forwarded-For
     */
    public static final String X_FORWARDED_FOR = "X-Forwarded-For";

    /**
     * X-Real-IP
     */
    public static final String X_REAL_IP = "X-Real-IP";

    /**
     * Proxy-Client-IP
     */
    public static final String PROXY_CLIENT_IP = "Proxy-Client-IP";

    /**
     * WL-Proxy-Client-IP
     */
    public static final String WL_PROXY_CLIENT_IP = "WL-Proxy-Client-IP";

    /**
     * HTTP_CLIENT_IP
     */
    public static final String HTTP_CLIENT_IP = "HTTP_CLIENT_IP";

    /**
     * HTTP_X_FORWARDED_FOR
     */
    public static final String HTTP_X_FORWARDED_FOR = "HTTP_X_FORWARDED_FOR";

    /**
     * 文件目录分隔符
     */
    public static final String FILE_SEPARATOR_WINDOWS = "\\";
    /**
     * This equals Symbol.SLASH, just as the Windows separator equals Symbol.BACKSLASH;
     * java.io.File.separator gives the running platform's separator instead.
     */
    public static final String FILE_SEPARATOR_LINUX = "/";

    /**
     * 默认的GROUP
     */
    public static final Long DEFAULT_GROUP_ID = 601477834145267712L;

    /**
     * 节点最大并发数
     */
    public static final Integer NODE_MAX_CONCURRENT_CNT = 1000;

    /**
     * 应用程序运行模式
     */
    // 是否设置用户自己操作
    public static final int CLIENT_RUNMODE_SELF_CONTROL = 0;
    // 是否允许群访控制
    public static final int CLIENT_RUNMODE_MASSED_CONTROL = 1;
    // 是否允许演示
    public static final int CLIENT_RUNMODE_SHOW_HOW = 2;

    /**
     * 同步类型
     */
    public static final String SYNC_TYPE_NATIVE_SOCKET = "NATIVE_SOCKET";

    /**
     * 产品类型 SR
     */
    public static final String PROD_TYPE_SR = "SIM";
    /**
     * PROD_TYPE_SR holds SIM while PROD_TYPE_SR_N holds SR, matching AppliTypeConstants.SIM and
     * SR, so a string comparison against one never matches the other.
     */
    public static final String PROD_TYPE_SR_N = "SR";

    /**
     * 产品类型 VR / AR
     */
    public static final String PROD_TYPE_VR = "VR";
    public static final String PROD_TYPE_AR = "AR";

    /**
     * 产品类型 ALL
     */
    public static final String PROD_TYPE_ALL = "ALL";

    /**
     * 序列号类型分类
     */
    // 商务版
    public static final String SN_TYPE_BUSINESS = "B";

    // 定制版
    public static final String SN_TYPE_CUSTOMIZE = "C";

    // 免费版
    public static final String SN_TYPE_FREE = "F";

    // 来自开发人员
    public static final String SN_TYPE_DEVELOPMENT = "D";

    /**
     * Topic 定义
     */
    public static final String TOPIC_START_APPLI = "StartAppli";
    /**
     * Topic values are case-sensitive strings with mixed capitalisation, such as StartAppli
     * against updateStoreType, so they must be copied exactly.
     */
    public static final String TOPIC_STOP_APPLI = "StopAppli";
    public static final String TOPIC_RUN_CNT = "RunCnt";

    public static final String TOPIC_SYNC_PROCESS = "SyncProcess";

    /**
     * 更新应用存储类型
     */
    public static final String TOPIC_UPDATE_STORE_TYPE = "updateStoreType";

    /**
     * 更新存储状态
     */
    public static final String TOPIC_UPDATE_STORE_METRICS = "updateStoreMetrics";

    /**
     * 修改自动检测校时开关状态
     */
    public static final String TOPIC_UPDATE_DETECT_RTT_FLAG = "updateDetectRttFlag";

    /**
     * 修改策略
     */
    public static final String TOPIC_UPDATE_DISPATCH_POLICY_TO_SIMPLE_PRO = "updateDispatchPolicyToSimplePro";

    public static final String TOPIC_UPDATE_DISPATCH_POLICY_TO_COMMON_PRO = "updateDispatchPolicyToCommonPro";

    /**
     * 修改分发限速
     */
    public static final String TOPIC_UPDATE_RATE_LIMIT = "updateRateLimit";


    /**
     * 更新开始logo
     */
    public static final String TOPIC_UPDATE_START_LOGO = "UpdateStartLogo";

    /**
     * 更新header logo
     */
    public static final String TOPIC_UPDATE_HEADER_LOGO = "UpdateHeaderLogo";

    /**
     * 更新ControlBar logo
     */
    public static final String TOPIC_UPDATE_CONTROLBAR_LOGO = "UpdateControlBarLogo";

    /**
     * 更新无操作超时
     */
    public static final String TOPIC_UPDATE_NO_OPERATION_TIMEOUT = "UpdateNoOperationTimeout";

    /**
     * 更新授权
     */
    public static final String TOPIC_UPDATE_AUTH = "UpdateAuth";

    /**
     * Tag 定义
     */
    public static final String TAG_START_APPLI = "Tag1";
    /**
     * Tag1 to Tag4 pair by name with the StartAppli, StopAppli, RunCnt and SyncProcess topics.
     */
    public static final String TAG_STOP_APPLI = "Tag2";
    public static final String TAG_RUN_CNT = "Tag3";
    public static final String TAG_SYNC_PROCESS = "Tag4";

    /**
     * 序列号配置项
     */
    // 序列号类型
    public static final String KEY_LICENCE_TYPE = "REGISTRATION_TYPE";
    // 序列号值
    public static final String KEY_LICENCE_SN = "REGISTRATION_SN";
    // 无操作超时配置项
    public static final String KEY_NO_OPERATION_TIMEOUT = "NO_OPERATION_TIMEOUT";

    // 云端锁定
    public static final String LICENCE_TYPE_CLOUDSN = "CLOUDSN";

    // 本地锁定
    public static final String LICENCE_TYPE_LOCALSN = "LOCALSN";

    /**
     * DRM加密锁定
     */
    public static final String LICENCE_TYPE_UTLOCK = "UTLOCK";


    /**
     * Logo type
     */
    public static final String LOGO_TYPE_WELCOME = "welcome";
    /**
     * Logo type values differ from the logo topic names; for example, header here versus
     * UpdateHeaderLogo.
     */
    public static final String LOGO_TYPE_VR_HEADER = "header";
    public static final String LOGO_TYPE_CTRL_BAR = "controlBar";

    /**
     * 分发策略
     */
    // 普通模式
    public static final String DISPATCH_STRATEGY_COMMON = "0";
    // 极简模式
    public static final String DISPATCH_STRATEGY_SIMPLE = "1";
    // 普通极简模式（普通用高峰期调整为极简）
    public static final String DISPATCH_STRATEGY_COMMON_PRO = "2";
    // 极简极简模式（极简用高峰期调整为极简）
    public static final String DISPATCH_STRATEGY_SIMPLE_PRO = "3";

    /**
     * X-Lark-XR-Request 请求头取值
     */
    //agent 走oxm 头
    public static final String X_LARK_XR_REQUEST = "LARK_XR_AGENT";
    //sn_checker走oxm 头
    public static final String X_LARK_XR_SN_CHECKER = "LARK_XR_SN_CHECKER";
    // node走oxm头
    public static final String X_LARK_XR_VR_CLIENT = "X_LARK_XR_VR_CLIENT";
    // cpp走oxm头
    public static final String X_LARK_XR_LAUNCHER = "X_LARK_XR_LAUNCHER";
    /**
     * 请求头名
     */

    public static final String X_LARK_XR_REQUEST_KEY = "X-Lark-XR-Request";

}
