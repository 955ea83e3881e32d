package com.evvirex.common.constants;

/**
 * Message types are three-digit, zero-padded strings, compared with equals. Codes 000 to 014 run
 * consecutively, and the queue codes then jump to 020 to 022, leaving 015 to 019 unused. A new
 * code must keep three digits, for example "015", not "15".
 */
public class MsgTypeConstants {

    /**
     * Rtn Heartbeat
     */
    public static final String MSG_TYPE_RTN_HEARTBEAT = "000";

    /**
     * Run CNT
     */
    public static final String MSG_TYPE_RUN_CNT = "001";

    /**
     * Sync Process
     */
    public static final String MSG_TYPE_SYNC_PROCESS = "002";

    /**
     * Start appli
     */
    public static final String MSG_TYPE_START_APPLI = "003";

    /**
     * stop appli
     */
    public static final String MSG_TYPE_STOP_APPLI = "004";

    /**
     * RTN CLIENTID
     */
    public static final String MSG_TYPE_RTN_CLIENTID = "005";

    /**
     * rpt resource usage
     */
    public static final String MSG_TYPE_RPT_RES_USAGE = "006";

    /**
     * rpt xr metrics
     */
    public static final String MSG_TYPE_RPT_XR_METRICS = "007";

    /**
     * 核心气泡消息 =》客户端
     */
    public static final String MSG_TYPE_APP_PRE_START = "008";

    /**
     * 核心气泡消息 <= 客户端
     */
    public static final String MSG_TYPE_APP_PRE_START_RTN = "009";

    /**
     * 核心重启
     */
    public static final String MSG_TYPE_RESTART = "010";

    /**
     * 上线 续订后
     */
    public static final String MSG_TYPE_ONLINE = "011";

    /**
     * 下线（停服）
     * 可以代替注销
     */
    public static final String MSG_TYPE_OFFLINE = "012";

    /**
     * 进度参数
     */
    public static final String MSG_TYPE_RPT_TASK_STATUS = "013";

    /**
     * 上报结果
     */
    public static final String MSG_TYPE_RTN_TASK_RESULT = "014";

    /**
     * 020
     * 信令服务器扣牌成功消息<=node （render server => node <=event server）
     * 对等连接极简模式
     */
    public static final String MSG_TYPE_WAIT_QUEUE_POP = "020";

    /**
     * 021
     * 告诉核心等待队列id<=node （render server => node <=webrtc client）
     * 对等连接极简模式
     */
    public static final String MSG_TYPE_QUEUE_ID = "021";

    /**
     * 022
     * 告诉核心前面都还有多少人等待中 <= node （render server => node <=webrtc client）
     * 对等连接极简模式
     */
    public static final String MSG_TYPE_WAIT_QUEUE_CNT_BEFORE_ME = "022";
}
