/*
 * String constants for the SDK's HTTP calls: API paths without a host, a few host roots, full
 * report URLs and two watermark format strings. Paths are built by joining prefixes during class
 * initialization. Several public fields are not final, so code elsewhere can reassign them at run
 * time.
 */
package com.bokecc.sdk.mobile.live.request;

/**
 * 接口信息类
 * 
 */
public final class ApiUrls {

	/**
	 * String forms of small numbers; VALUE_TWO_ALT holds the same text as VALUE_TWO.
	 */
	public static final String VALUE_ONE = "1";
	public static final String VALUE_TWO = "2";
	public static final String VALUE_THREE = "3";
	public static final String VALUE_TWO_ALT = "2";
	/**
	 * Shared prefixes: ROOM_PREFIX expands to "/api/room", so ROOM_LOGIN_PATH is "/api/room/login"
	 * and ROOM_DOCS_PATH is "/api/room/docs".
	 */
	private static final String API_PREFIX = "/api";
	private static final String ROOM_PREFIX = API_PREFIX + "/room";
	public static final String ROOM_LOGIN_PATH = ROOM_PREFIX + "/login";// 登录
	public static final String VIEW_INFO_PATH = API_PREFIX + "/view/info";
	public static final String LIVE_TIME_PATH = API_PREFIX + "/live/time";
	/**
	 * Unlike the entries above, the dp paths carry no /api prefix.
	 */
	public static final String DP_PAGE_PATH = "/live/data/dp/page";
	public static final String DP_DRAW_PATH = "/live/data/dp/draw";// 获取画笔记录
	public static final String QUESTIONNAIRE_INFO_PATH = API_PREFIX + "/questionnaire/info";// 拉取问卷内容
	public static final String QUESTIONNAIRE_SUBMIT_PATH = API_PREFIX + "/questionnaire/submit";// 问卷提交答案
	/**
	 * Not final, so any code can replace these paths, and every later read sees the new value.
	 */
	public static String CHAT_EMOJI_PATH = "/live/interaction/chat/emoji";// 拉取聊天表情
	public static String REPLAY_CHAT_EMOJI_PATH = "/replay/chat/emoji";// 拉取聊天表情
	public static String INTERACTION_ONGOING_PATH = "/live/interaction/ongoing";
	public static String INTERACTION_MV_PATH = "/live/interaction/mv";
	/**
	 * The paths below are joined from this value once, during class initialization. Reassigning
	 * INTERACTION_MV_PATH or this field afterwards leaves REQUEST_PATH through HANGUP_STU_PATH
	 * unchanged; for example, REQUEST_PATH stays "/live/interaction/mv/request".
	 */
	private static String INTERACTION_MV_BASE = "/live/interaction/mv";
	public static String REQUEST_PATH = INTERACTION_MV_BASE + "/request";// 学生连麦请求接口
	public static String REQUEST_CANCEL_PATH = INTERACTION_MV_BASE + "/request/cancel";// 学生取消连麦
	public static String TIMEOUT_REQUEST_PATH = INTERACTION_MV_BASE + "/timeout/request";// 连麦超时
	public static String INVITE_AGREE_PATH = INTERACTION_MV_BASE + "/invite/agree";// 同意老师连麦接口
	public static String INVITE_REJECT_PATH = INTERACTION_MV_BASE + "/invite/reject";// 拒绝老师连麦接口
	public static String NOTIFY_ON_PATH = INTERACTION_MV_BASE + "/notify/on";
	public static String NOTIFY_OFF_PATH = INTERACTION_MV_BASE + "/notify/off";
	public static String NOTIFY_REJECT_PATH = INTERACTION_MV_BASE + "/notify/reject";
	public static String HANGUP_STU_PATH = INTERACTION_MV_BASE + "/hangup/stu";// 学生主动挂断连麦

	public static String LIVE_DATA_PATH = "/live/data";
	public static final String CHAT_TOP_PATH = "/live/interaction/chat/top";// 置顶聊天
	public static final String INTERACTION_QA_PATH = "/live/interaction/qa";
	public static final String ROOM_DOCS_PATH = ROOM_PREFIX + "/docs";// 拉取文档信息

	/**
	 * These paths write out /api themselves instead of using API_PREFIX, which gives the same
	 * text.
	 */
	public static final String CALLBACK_LOGIN_PATH = "/api/callback/login";
	public static final String RECORD_VOD_PATH = "/api/record/vod";// vod 录制
	public static String LIVE_PLAY_PATH = "/api/live/play"; // 拉取直播播放地址
	public static String LIVE_RECORD_PATH = "/api/live/record"; // 拉取直播录制地址
	public static String LOTTERY_OWN_PATH = "/api/lottery/query/own";
	public static String LOTTERY_COLLECT_PATH = "/api/lottery/collect";
	public static String LOTTERY_STUDENT_STATUS_PATH = "/api/lottery/student/status";
	public static String INTERACTIVE_TOKEN_PATH = "/live/interactive/token";
	public static final String REPLAY_V2_INFO_PATH = "/api/view/replay/v2/info"; // 获取回放基本信息
	public static final String REPLAY_V2_CHATQA_PATH = "/api/view/replay/v2/chatqa/info"; // 获取回放聊天和问答
	public static final String REPLAY_V2_DRAW_RANGE_PATH = "/api/view/replay/v2/draw/range"; // 获取回放画笔范围
	public static final String REPLAY_RULE_PATH = "/api/replay/rule";
	public static final String REPLAY_MARK_SEARCH_PATH = "/api/replay/mark/search";
	/**
	 * These host roots end without a slash, so joining one to a path that starts with / gives
	 * exactly one separator.
	 */
	public static final String VIEW_HOST = "https://view.streamhost.example";
	public static final String VIEW_B_HOST = "https://view-b.streamhost.example";
	/**
	 * REPORT_HOST ends with a slash, so each report URL below adds a path without a leading one,
	 * such as "report/live/play".
	 */
	private static final String REPORT_HOST = "https://report.streamhost.example/";//上报相关
	public static final String REPORT_LIVE_LOGIN_URL = REPORT_HOST + "report/live/login"; //上报统计数据-直播-登录
	public static final String REPORT_LIVE_PLAY_URL = REPORT_HOST + "report/live/play";
	public static final String REPORT_LIVE_HEARTBEAT_URL = REPORT_HOST + "report/live/heartbeat"; //上报统计数据-直播-心跳
	public static final String REPORT_REPLAY_LOGIN_URL = REPORT_HOST + "report/replay/login";
	public static final String REPORT_REPLAY_PLAY_URL = REPORT_HOST + "report/replay/play";
	public static final String REPORT_REPLAY_HEARTBEAT_URL = REPORT_HOST + "report/replay/heartbeat"; //上报统计数据-回放-心跳
	/**
	 * Built from API_PREFIX, giving the path "/api/report/config" rather than a full URL like the
	 * report entries above.
	 */
	public static final String REPORT_CONFIG_PATH = API_PREFIX+"/report/config";
	public static final String ZEUS_HOST = "https://zeus.streamhost.example";
	public static final String PLUS_MATERIAL_TOKEN_PATH = "/live/plus/material/token";
	public static final String PUNCH_VIEWER_PATH = "/servlet/punch/viewer";// 打卡Viewer
	public static final String PUNCH_COMMIT_PATH = "/servlet/punch/commit";// 上传打卡信息
	private static final String LIVE_WATERMARK_HOST = "https://live-watermark.streamhost.example";
	/**
	 * Format string for String.format whose arguments come in this order: roomId, accountId and
	 * hdToken as %s, an integer sign as %d, docId as %s and an integer pageNo as %d. Passing a
	 * non-integer for either %d throws IllegalFormatConversionException.
	 */
	public static final String LIVE_WATERMARK_URL = LIVE_WATERMARK_HOST+"/watermark/sign/mark?roomId=%s&accountId=%s&hdToken=%s&sign=%d&docId=%s&pageNo=%d";
	private static final String REPLAY_WATERMARK_HOST = "https://replay-watermark.streamhost.example";
	/**
	 * Same query layout and argument order as LIVE_WATERMARK_URL, on its own host.
	 */
	public static final String REPLAY_WATERMARK_URL = REPLAY_WATERMARK_HOST+"/watermark/sign/mark?roomId=%s&accountId=%s&hdToken=%s&sign=%d&docId=%s&pageNo=%d";
	public static final String EVA_HOST = "https://eva.streamhost.example";
	public static final String PRACTICE_INFO_PATH = "/api/practice/info";
	public static final String PRACTICE_SUBMIT_PATH = "/api/practice/submit";// 提交试卷
	public static final String PRACTICE_STATIS_PATH = "/api/practice/statis";
	public static final String PRACTICE_RANKING_PATH = "/api/practice/ranking";// 获取排行榜
	/**
	 * Also built from API_PREFIX, so it reads "/api/questionnaire/statis/info".
	 */
	public static final String QUESTIONNAIRE_STATIS_PATH = API_PREFIX + "/questionnaire/statis/info";// 问卷统计数据
	public static final String PRACTICE_REPLAY_INFO_PATH = "/api/v1/practice/replay/info";// 练习回放信息
	public static final String RED_PACKET_PATH = "/live/interaction/red/packet";
	public static final String RED_PACKET_GRAB_PATH = "/live/interaction/red/packet/grab";//抢红包
	public static final String RED_PACKET_RANK_PATH = "/live/interaction/red/packet/rank";//获取红包排行榜
	public static final String RTMP_PLAY_PATH = "/api/rtmp/play";
}
