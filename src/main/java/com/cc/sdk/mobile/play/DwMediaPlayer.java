package com.cc.sdk.mobile.play;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import com.cc.sdk.mobile.exception.ErrorCode;
import com.cc.sdk.mobile.util.ConnectionFactory;
import com.cc.sdk.mobile.util.HttpUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.error.SdkException;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放器类
 */
public class DwMediaPlayer extends IjkMediaPlayer {

	/** 代理服务器异常码 */
	public static final int PROXY_ERROR_CODE = -15;
	/** 默认清晰度 */
	public static final Integer ORIGINAL_QUALITY = 10;
	/** 高质量 */
	public static final Integer HIGH_QUALITY = 20;

	/** 基础链接 */
	private final String baseUrl = "https://express.play.video-sdk.example";
	/** 线程间交互时间间隔计时器 */
	private Timer timer;
	/** 报告播放状态计时器 */
	private TimerTask reportTask;
	/** 视频ID */
	private String videoId;
	/** 用户账号 */
	private String userId;
	/** 用户密钥 */
	private String playKey;
	/** 视频播放信息 */
	private PlayInfo2 playInfo;
	/** 视频播放链接 */
	private String playUrl;
	/** 原即链接 */
	private String originalUrl;
	/** 视频信息加载线程 */
	private Thread loaderThread;
	/** 视频信息加载器 */
	private PlayInfoLoader loader;
	/** 上下文信息 */
	private Context context;

	/** 标记视频是否暂停 */
	private boolean paused = false;
	/** 标记视频是否准备完成 */
	private boolean prepared = false;
	/** 标记视频是否M3U8格式 */
	private boolean m3u8 = false;
	/** 视频进入缓冲次数 */
	private int bufferingCount = 0;
	/** 卡顿次数 */
	private int stallCount = 0;
	/** 标记视频是否切换清晰度 */
	private boolean switchingQuality;
	/** 标记播放失败已上报 */
	private boolean playStartReported = false;
	/** 默认https为true */
	boolean useHttps = true;
	/** 标记视频是否准备 */
	private boolean preparing;
	/** 标记视频是否发生回调 */
	private boolean errored;

	/** 拖动开始位置 */
	private long startPosition;
	/** 服务器时间偏移 */
	private long serverTimeOffset;
	/** 播发缓冲大小 */
	private int bufferPercent;
	/** 视频文件大小 */
	private int contentLength;
	/** 本地播发端口 */
	private int localPort;
	/** 持续时间 */
	private long duration;
	/** 默认画质 */
	private Integer defaultQuality;
	/** 播发缓冲位置 */
	private long bufferPosition;
	/** 卡顿结束时间戳 */
	private Long bufferEndTime;
	/** 卡顿开始时间戳 */
	private Long bufferStartTime;
	/** 拖动目标位置 */
	private long endPosition;
	/** 拖动开始时间戳 */
	private long seekTime;

	/** 准备阶段时间戳 */
	private long prepareStartTime;
	/** 准备完成时间戳 */
	private long preparedTime;
	/** 获取视频播放信息结束时间戳 */
	private long requestEndTime;
	/** 获取视频播放信息开始时间戳 */
	private long requestStartTime;
	/** 标记视频播发结束 */
	private boolean completed = false;
	/** 播发器回调处理 */
	private PlayerErrorListener internalErrorListener;
	/** 包装后的回调处理 */
	private OnPreparedListener preparedListener;
	/** 包装后的播发结束回调 */
	private OnCompletionListener completionListener;
	/** 包装后的缓冲更新回调 */
	private OnBufferingUpdateListener bufferingListener;
	/** 包装后的拖动完成回调 */
	private OnSeekCompleteListener seekCompleteListener;
	/** 包装后的错误回调 */
	private OnErrorListener errorListener;
	/** 包装后的信息回调 */
	private OnInfoListener infoListener;
	/** 标记视频转码中 */
	private final String transcodingStatus = "转码中";
	/** 标记是否转码 */
	private boolean transcoding = false;
	/** 转码中的播放地址 */
	private String mp4Url;

	/** 标记是否本地播放 */
	private boolean localFile = false;
	/** 上次寻找播发时间戳 */
	private long lastSeekCompleteTime;
	/** 播放器资源是否释放 */
	private boolean released = false;
	/** 本地播放代理地址 */
	private String proxyUrl;
	/** 质量描叙集合 */
	private TreeMap<Integer, QualityInfo> qualityMap;
	/** 首选质量 */
	private Integer preferredQuality;
	/** 唯一视频ID */
	private String uvid;
	/** 播放id */
	private String sessionId;

	/**
	 * 构造DwMediaPlayer对象
	 */
	public DwMediaPlayer() {
		// 初始此计时器
		timer = new Timer();
		// Registers a no-op listener of each kind, so every inner handler is hooked into the base
		// player even if the app never sets its own. setOnErrorListener also creates
		// internalErrorListener, which notifyError needs to deliver loader errors.
		initDefaultListeners();
	}

	/**
	 * 构建播放信息请求参数
	 * @param videoId    视频ID
	 * @param userId     用户账号
	 * @param context    上文信息
	 * @return  返回请求参数
	 */
	private Map<String, String> buildPlayParams(String videoId, String userId, Context context) {
		// 初始化视频播发参数
		Map<String, String> params = new HashMap<String, String>();
		// 版本号
		params.put("version", "20140214");
		// 视频ID
		params.put("videoid", videoId);
		// 用户账号
		params.put("userid", userId);
		// 手机型号
		String deviceType = Build.MODEL;
		// The model name is cut at the first plus sign, so "ABC+X" is sent as "ABC"; a name
		// without "+" is sent unchanged.
		if (deviceType.contains("+")) {
			deviceType = (String) deviceType.subSequence(0, deviceType.indexOf("+"));
		}
		params.put("dt", deviceType);
		// 操作系统版本
		params.put("osversion", Build.VERSION.SDK_INT + "");
		// 获取窗口管理器
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// 获取窗口
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		// 屏幕宽高
		params.put("sw", width + "");
		params.put("sh", height + "");
		// 设备序列号
		params.put("sn", getSerial());
		// 是否支持M3U8格式
		params.put("hlssupport", "1");
		// A HashMap is enough here because the caller passes these parameters to
		// HttpUtil.signedRequest together with the key and server time, and this code does not
		// depend on their order.
		return params;
	}

	/**
	 * 当前播放状态
	 */
	private void reportPlayState(int bufferflag, Integer errorCode) {
		// Every report method begins with this guard. After release the timer is cancelled and
		// context and listeners are null, so nothing is sent.
		if (released) {
			return;
		}
		// Skipped for local play, and also before startPlayback has chosen a URL, because
		// stripQuery would fail on a null playUrl.
		if (localFile == true || playUrl == null) {
			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		// 会话ID
		params.put("id", getSessionId());
		// VIP标记
		params.put("VIP", "2");
		// 缓冲状态
		params.put("action", bufferflag + "");
		// 视频地址
		params.put("flvURL", stripQuery(playUrl));
		// 缓冲进度
		if (m3u8) {
			// For HLS, the value is bufferFlag of the action, which is 1 for action 0 and 0 for
			// any other action. For other formats it is calcBufferProgress.
			params.put("bufferPercent", bufferFlag(bufferflag) + "");
		} else {
			params.put("bufferPercent", calcBufferProgress(bufferflag) + "");
		}
		// 用户账号
		params.put("userID", userId);
		// 视频ID
		params.put("videoID", videoId);
		// 播放状态
		params.put("status", "2");
		// 时间戳
		params.put("data", currentTimestamp());
		// 随机数
		params.put("random", randomNumber());
		// 终端类型
		params.put("terminal_type", "10");
		// 播发错误码
		if (bufferflag == 2) {
			// Only action 2, which comes from PlayerErrorListener, carries an error code and the
			// phone model. Actions 0, 1 and 3 are sent with a null errorCode, and this field is
			// not added for them.
			params.put("errorCode", errorCode + "");
			// 手机型号
			params.put("phoneInfo", Build.MODEL);
		}
		// The LinkedHashMap keeps insertion order, so the query string lists the parameters in the
		// order they were put.
		HttpUtil.sendReport("https://m-click.video-sdk.example/playlog.php?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 上报播发参数
	 */
	private void reportPlayResult(int errorCode, String upid) {
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		// 获取参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Stage 10 is sent from the loader thread as soon as the play info is parsed. pi_time is
		// the request time and ready_time runs from prepareAsync to the end of that request. For
		// example, prepareAsync at 1000 and a request from 1200 to 1500 give pi_time 300 and
		// ready_time 500.
		params.put("stage", "10");
		// 标记请求id
		params.put("upid", upid);
		// 用户账号
		params.put("userid", userId);
		// 视频id
		params.put("videoid", videoId);
		// 错误码
		if (errorCode == 0) {
			// A zero error code is reported as success. Any other code becomes status 0 with a
			// reason from mapErrorCode; for example, 6 is sent as 114.
			params.put("status", "1");
		} else {
			params.put("status", "0");
			params.put("reason", mapErrorCode(errorCode) + "");
		}
		// 请求播放地址的时间
		params.put("pl_time", "1");
		// 请求播放信息的时间
		params.put("pi_time", (requestEndTime - requestStartTime) + "");
		// 视频uvid
		params.put("uvid", getUvid());
		// 准备耗时
		params.put("ready_time", (requestEndTime - prepareStartTime) + "");
		// 当前时间戳
		params.put("time", currentTimestamp());
		// 随机数
		params.put("random", randomNumber());
		// 类别
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 初始化默认监听
	 */
	private void initDefaultListeners() {
		// Each setter stores the no-op listener given here and registers the matching inner
		// handler. The handlers then always have something to forward to until clearListeners
		// runs.
		setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(IMediaPlayer mp) {
			}
		});
		// Returning false tells the base player that the info event was not consumed.
		setOnInfoListener(new OnInfoListener() {
			@Override
			public boolean onInfo(IMediaPlayer mp, int what, int extra) {
				return false;
			}
		});
		setOnPreparedListener(new OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
			}
		});
		setOnErrorListener(new OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				return false;
			}
		});
		setOnSeekCompleteListener(new OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(IMediaPlayer mp) {
			}
		});
		setOnBufferingUpdateListener(new OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(IMediaPlayer mp, int percent) {
			}
		});
	}

	/**
	 * 首次缓冲完成
	 */
	private void reportFirstBufferFull() {
		if (released) {
			return;
		}
		// Skipped for HLS, because the buffered byte count uses contentLength, and that is only
		// measured by the HEAD request made for non-HLS sources.
		if (localFile == true || m3u8 == true) {
			return;
		}
		// 设置参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		// 视频使用者id
		params.put("uid", userId);
		// 视频id
		params.put("vid", videoId);
		// 首次缓冲时间
		params.put("time", (System.currentTimeMillis() - prepareStartTime) + "");
		// 缓冲区大小
		if (getBufferedBytes() == 0) {
			// If no bytes are known yet, the whole report is dropped. This happens when
			// contentLength is still 0 because the HEAD request has not finished, or when
			// bufferPercent is 0.
			return;
		}
		// 获取缓冲区大小
		params.put("bufferedsize", getBufferedBytes() + "");
		// 视频总时常
		params.put("duration", duration + "");
		// 组别
		params.put("group", "1000");
		// 主地址
		params.put("domain", "https://union.video-sdk.example");
		// 当前时间戳
		params.put("data", currentTimestamp());
		// 随机数
		params.put("random", randomNumber());
		// 终端类类
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-click.video-sdk.example/flash/firstbufferfull?" + HttpUtil.buildQuery(params));
	}

	/**
	 * The value is only read in startPlayback, where it picks a play node key within the chosen
	 * quality. It takes effect on the next prepare.
	 */
	private void setPreferredQuality(Integer quality) {
		preferredQuality = quality;
	}

	/**
	 * When the loader has been stopped, nothing is prepared. For non-HLS sources, the content
	 * length is measured on a separate thread while the base player prepares, so contentLength may
	 * stay 0 for a short time.
	 */
	private void prepareSource(String url, boolean stopped) throws IllegalStateException, IOException {
		if (stopped) {
			return;
		}
		if (m3u8 == false) {
			checkContentLength();
		}
		// Uses the context field, so setVideoInfo or openSource must have set it. prepareAsync on
		// the base player returns at once, and PreparedHandler runs when preparation finishes.
		super.setDataSource(context, Uri.parse(url));
		super.prepareAsync();
	}

	/**
	 * 准备代理播发
	 */
	private void prepareProxySource(boolean stopped) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
		// A port of -1 means no proxy is available, and the source is then not prepared at all.
		if (localPort == -1) {
			return;
		}
		// The liveness check runs on its own thread and does not block. If the proxy does not
		// answer, the caller's error listener receives PROXY_ERROR_CODE later, while preparation
		// goes on.
		checkProxyAlive();
		// The stored source path or URL is replaced by the local proxy address, with the encoded
		// original as the url parameter. The base player then reads from the proxy.
		proxyUrl = "http://127.0.0.1:" + localPort + "/?" + "url=" + HttpUtil.urlEncode(proxyUrl);
		prepareSource(proxyUrl, stopped);
	}

	private long getBufferedBytes() {
		// The cast to long keeps the product from overflowing int. For example, 50,000,000 bytes
		// at 60 percent is 3,000,000,000 before the division, which is beyond int range; the
		// result is 30,000,000 bytes.
		return (long) contentLength * bufferPercent / 100;
	}

	/**
	 * 上报播发开始状态
	 */
	private void reportPlayStart() {
		if (released) {
			return;
		}
		// 是否为本地播发
		if (localFile == true) {
			return;
		}
		// 获取播发参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Stage 31 is sent from PreparedHandler after each prepare that was not a quality switch.
		params.put("stage", "31");
		// With no play info, as in local play or before loading ends, upid is sent as an empty
		// string.
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		// 用户账号
		params.put("userid", userId);
		// 视频id
		params.put("videoid", videoId);
		// 播发地址
		params.put("play_url", stripQuery(playUrl));
		// 当前播发位置
		try {
			// If the base player refuses to give its position, the error is logged with the stage
			// number and the whole report is dropped.
			params.put("play_position", getCurrentPosition() + "");
		} catch (Exception e) {
			Log.e("sdk", 31 + e.getMessage());

			return;
		}
		// Copies the HLS flag once, so every field in this report uses the same format choice.
		boolean isM3u8 = this.m3u8;
		// 加载起始位置
		params.put("load_start_point", "0");
		// 加载结束位置
		params.put("load_end_point", isM3u8 ? "10000" : (duration * bufferPercent / 100) + "");
		// 提前量
		params.put("pre_adduration", "0");
		// 加入群组数量
		params.put("group_test_count", "1");
		// 联接时间
		params.put("total_test_time", "1");
		// 总时常
		params.put("video_duration", duration + "");
		// 视频大小
		params.put("video_size", isM3u8 ? "-1" : contentLength + "");
		// 主地址
		params.put("page_url", "https://union.video-sdk.example");
		// 唯一视频id
		params.put("uvid", getUvid());
		// 准备耗时
		params.put("ready_time", (preparedTime - prepareStartTime) + "");
		// 当前时间
		params.put("time", currentTimestamp());
		// 随机数
		params.put("random", randomNumber());
		// 类别
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 计算缓冲进展
	 */
	private float calcBufferProgress(int bufferflag) {
		// Only action 0 gives a nonzero value: buffered milliseconds divided by 5000. For example,
		// duration 200000 at 50 percent gives 100000 / 5000 = 20.0. Every other action returns 0.
		switch (bufferflag) {
			case 0:
				return (float) duration * bufferPercent / 100 / 5000;
		}
		return 0;
	}

	/**
	 * 上报播发位置统计
	 */
	private void reportPlayPosition() {
		// Stage 32 is sent from the buffering-start handler, each time a stall is counted.
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		long currentPosition = 0;
		try {
			currentPosition = getCurrentPosition();
		} catch (Exception e) {
			Log.e("sdk", 32 + e.getMessage());

			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("stage", "32");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		params.put("play_url", stripQuery(playUrl));
		params.put("play_position", currentPosition + "");
		params.put("load_start_point", currentPosition + "");
		// For HLS there is no byte-based progress, so the load end is sent as the current
		// position.
		params.put("load_end_point", m3u8 ? currentPosition + "" : (duration * bufferPercent / 100) + "");
		params.put("buffer_left", "0");
		params.put("time", currentTimestamp());
		params.put("random", randomNumber());
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 上报视频缓冲统计
	 */
	private void reportBufferStatus() {
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		// A zero duration means no prepare has finished. The guard also protects the division by
		// duration in the non-HLS branch below.
		if (duration == 0) {
			return;
		}
		// 播发索引
		long position = 0;
		try {
			position = getCurrentPosition();
		} catch (Exception e) {
			Log.e("sdk", 33 + e.getMessage());

			return;
		}
		// 设置参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("stage", "33");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		params.put("play_url", "" + stripQuery(playUrl));
		params.put("play_position", position + "");
		// 缓冲大小
		String contentLength = "";
		// 如果为m3u8格式
		if (m3u8) {
			params.put("load_start_point", position + "");
			// The HLS load window is the buffer position plus ten seconds, capped at the duration.
			// For example, position 195000 with duration 200000 gives 200000.
			long loadEnd = bufferPosition + 10000;
			params.put("load_end_point", (loadEnd > duration ? duration : loadEnd) + "");
			contentLength = "-1";
		} else {
			params.put("load_start_point", position + "");
			params.put("load_end_point", (duration * bufferPercent / 100) + "");
			// Estimates the bytes in five seconds of video. For example, 10,000,000 bytes over
			// 200000 ms gives 250000.
			contentLength = ((long) this.contentLength * 5000 / duration) + "";
		}
		params.put("buffered_size", contentLength);
		// Both timestamps are set before this point: the 702 branch only calls this method after
		// checking bufferStartTime and setting bufferEndTime.
		params.put("buffered_time", (bufferEndTime - bufferStartTime) + "");
		params.put("time", currentTimestamp());
		params.put("random", randomNumber());
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * Translates a play-info error code into a report reason. For example, 11 becomes 114 and 10
	 * becomes 113, and any code not listed, such as 3, becomes 120.
	 */
	private int mapErrorCode(int errorCode) {
		switch (errorCode) {
			case 2:
				return 113;
			case 6:
			case 11:
				return 114;
			case 7:
				return 115;
			case 10:
				return 113;
		}
		return 120;
	}

	/**
	 * Drops the query string, so "a/b.mp4?k=1" becomes "a/b.mp4". A URL without "?" is returned as
	 * it is.
	 */
	private String stripQuery(String url) {
		if (url.contains("?")) {
			return url.substring(0, url.indexOf("?"));
		}
		return url;
	}

	private String currentTimestamp() {
		// serverTimeOffset is set in fetchPlayInfo. Before that it is 0, so the local clock is
		// used.
		return (System.currentTimeMillis() + serverTimeOffset) + "";
	}

	/**
	 * 上报播发失败统计
	 */
	private void reportPlayFail() {
		if (released) {
			return;
		}
		if (localFile == true || playUrl == null) {
			return;
		}
		// The failure report is sent at most once, because the flag is set before the position is
		// read. Even if that read fails, no second attempt follows, and nothing in this class
		// clears the flag.
		if (playStartReported) {
			return;
		}
		playStartReported = true;
		long currentPosition = 0;
		try {
			currentPosition = getCurrentPosition();
		} catch (Exception e) {
			Log.e("sdk", 34 + e.getMessage());
			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("stage", "34");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid() + "");
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		String status;
		// After prepare, the real position and buffered range are sent with status 2. Before
		// prepare, zeros are sent with status 1.
		if (prepared) {
			params.put("play_url", "" + stripQuery(playUrl));
			params.put("play_position", currentPosition + "");
			if (m3u8) {
				params.put("load_start_point", currentPosition + "");
				params.put("load_end_point", currentPosition + "");
			} else {
				params.put("load_start_point", currentPosition + "");
				params.put("load_end_point", (duration * bufferPercent / 100) + "");
			}
			status = "2";
		} else {
			params.put("play_url", "" + stripQuery(playUrl));
			params.put("play_position", "0");
			params.put("load_start_point", "0");
			params.put("load_end_point", "0");
			status = "1";
		}
		params.put("status", status);
		params.put("time", currentTimestamp());
		params.put("random", randomNumber());
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	private boolean notifyError(ErrorCode code) {
		PlayerErrorListener listener = internalErrorListener;
		if (listener != null) {
			// Sends loader errors down the same path as player errors: the ErrorCode value as what
			// and -1 as extra. This means switchingQuality also controls whether they are
			// reported.
			return listener.onError(this, code.Value(), -1);
		} else {
			return false;
		}
	}

	private String randomNumber() {
		// Gives an integer in [0, 10^7). For example, 0.12345678 becomes 1234567.
		double random = Math.random() * Math.pow(10, 7);
		return ((int) random) + "";
	}

	/**
	 * 上报拖动位置
	 */
	private void reportSeekPosition() {
		// Runs 900 ms after a seek completes. It sends the startPosition and endPosition recorded
		// in seekTo.
		if (released) {
			return;
		}
		if (localFile) {
			return;
		}
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("stage", "36");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		params.put("start_position", startPosition + "");
		params.put("end_position", endPosition + "");
		params.put("load_start_point", bufferPosition + "");
		long loadEnd = -1;
		if (m3u8) {
			loadEnd = bufferPosition + 10000;
			loadEnd = loadEnd > duration ? duration : loadEnd;
		} else {
			loadEnd = duration * bufferPercent / 100;
		}
		params.put("load_end_point", loadEnd + "");
		params.put("time", currentTimestamp());
		params.put("random", randomNumber());
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	private String getUvid() {
		if (uvid == null) {
			// The SHA-1 of the device serial is computed once and cached, giving a 40-character
			// uppercase hex string for the life of this player.
			uvid = sha1Hex(getSerial() + "");
		}
		return uvid;
	}

	/**
	 * 切换播发形式
	 * @param playType 1为暂停，2为恢复播放
	 */
	private void reportPlayType(int playType) {
		// Stage 35 is sent with type 1 from pause and type 2 from start after a pause.
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		// 构造参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("stage", "35");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		// 设置使用者id
		params.put("userid", userId);
		// 视频id
		params.put("videoid", videoId);
		// 播放形式
		params.put("type", playType + "");
		// 当前时间戳
		params.put("time", currentTimestamp());
		// 唯一标记
		params.put("random", randomNumber());
		// 终端类型
		params.put("terminal_type", "10");
		// 上报服务器
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 画质重定向
	 */
	private void reportRedirect() {
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		// 构造参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Stage 37 records a quality switch. originalUrl is set in startPlayback only while
		// switchingQuality is true.
		params.put("stage", "37");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		params.put("source_url", stripQuery(originalUrl));
		params.put("destination_url", stripQuery(playUrl));
		params.put("time", currentTimestamp());
		params.put("random", randomNumber());
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 结束播放
	 */
	private void reportPlayEnd() {
		if (released) {
			return;
		}
		if (localFile == true || playUrl == null) {
			return;
		}
		// 设置播放结束信息
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Stage 40 is sent once per prepare from CompletionHandler, unless playback ended in an
		// error or during a quality switch.
		params.put("stage", "40");
		if (playInfo == null) {
			params.put("upid", "");
		} else {
			params.put("upid", playInfo.getUpid());
		}
		params.put("userid", userId);
		params.put("videoid", videoId);
		// 播放地址
		params.put("play_url", stripQuery(playUrl));
		try {
			params.put("play_position", getCurrentPosition() + "");
		} catch (Exception e) {
			Log.e("sdk", 40 + e.getMessage());
			return;
		}
		params.put("load_start_point", bufferPosition + "");
		
		long loadEnd = -1;
		//结束位置
		if (m3u8) {
			// For HLS the window starts at the current position, or at the last buffer position if
			// the current position is 0, and is ten seconds long, capped at the duration.
			long tmp = getCurrentPosition();
			long loadStart = tmp == 0 ? bufferPosition : tmp;
			loadEnd = loadStart + 10000;
			loadEnd = loadEnd > duration ? duration : loadEnd;
		} else {
			loadEnd = duration * bufferPercent / 100;
		}
		params.put("load_end_point", loadEnd + "");
		//视频的播发时间
		params.put("video_duration", duration + "");
		//重试次数
		params.put("retry", "0");
		//当前时间
		params.put("time", currentTimestamp());
		//随机数
		params.put("random", randomNumber());
		//终端类型
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 获取当前清晰度下可用的播放节点
	 */
	private List<Integer> getAvailableQualities() {
		Set<Integer> qualitys = null;
		// Returns the play node keys of the current default quality. If that quality is missing,
		// it uses the lowest quality level. Keys come from a TreeMap, so they are in ascending
		// order. It requires playInfo to be set.
		if (qualityMap.containsKey(playInfo.getDefaultQuality())) {
			qualitys = qualityMap.get(playInfo.getDefaultQuality()).getPlayUrls().keySet();
			return new ArrayList<Integer>(qualitys);
		}

		Entry<Integer, QualityInfo> entry = qualityMap.firstEntry();
		QualityInfo info = entry.getValue();
		// A null result tells selectQualityLevel that no node can be chosen.
		if ((info == null) || (info.getPlayUrls().isEmpty())) {
			Log.e("DWMediaPlayer", "视频无播放节点，请检查视频状态。");
			return null;
		}
		qualitys = info.getPlayUrls().keySet();
		return new ArrayList<Integer>(qualitys);
	}

	/**
	 * 上报播发行为统计
	 * @param action 播放行为
	 */
	private void reportPlayAction(String action) {
		// The actions sent through here are pause, replay, finish, buffereddrag and
		// unbuffereddrag.
		if (released) {
			return;
		}
		if (localFile == true) {
			return;
		}
		// 设置参数
		Map<String, String> params = new LinkedHashMap<String, String>();
		// 设置视频uid
		params.put("uid", userId);
		// 设置视频id
		params.put("vid", videoId);
		// 设置播发状态
		params.put("action", action);
		// 当前时间戳
		params.put("data", currentTimestamp());
		// 随机数
		params.put("random", randomNumber());
		// 终端类型
		params.put("terminal_type", "10");
		HttpUtil.sendReport("https://m-click.video-sdk.example/flash/playaction?" + HttpUtil.buildQuery(params));
	}

	/**
	 * 检测内容长度
	 */
	private void checkContentLength() {
		// A HEAD request for the play URL runs on a background thread and does not follow
		// redirects. HttpURLConnection gives -1 when the server sends no length. Any failure is
		// ignored, and contentLength then keeps its previous value.
		new Thread(new Runnable() {
			public void run() {
				try {
					URL url = new URL(playUrl);
					HttpURLConnection connection = ConnectionFactory.openConnection(playUrl, url);
					connection.setRequestMethod("HEAD");
					connection.setInstanceFollowRedirects(false);
					connection.connect();
					contentLength = connection.getContentLength();
					connection.disconnect();
				} catch (Exception e) {
				}
			}
		}).start();
	}

	/**
	 * Stage 77 runs on the timer thread. Every exception, including one from getCurrentPosition,
	 * is logged with the stage number so that it cannot escape into the Timer.
	 */
	private void reportHeartbeat() {
		if (released) {
			return;
		}
		try {
			// 设置播放统计参数
			Map<String, String> params = new LinkedHashMap<String, String>();
			params.put("stage", "77");
			if (playInfo == null) {
				params.put("upid", "");
			} else {
				params.put("upid", playInfo.getUpid());
			}

			params.put("userid", userId);
			params.put("videoid", videoId);
			// 当前播放位置
			params.put("play_position", getCurrentPosition() + "");
			// 获取播放时长
			params.put("video_duration", duration + "");
			// 获取当前时间戳
			params.put("time", currentTimestamp());
			// 随机数
			params.put("random", randomNumber());
			// 类型
			params.put("terminal_type", "10");
			// 上报至服务端
			HttpUtil.sendReport("https://m-flare.video-sdk.example/flash/playlog?" + HttpUtil.buildQuery(params));
		} catch (Exception e) {
			Log.e("sdk", 77 + e.getMessage());
		}
	}

	private void startHeartbeat() {
		if (localFile || released) {
			return;
		}
		// Cancels any earlier task, so only one heartbeat runs at a time. The first report is sent
		// at once and then one every 10000 ms.
		if (reportTask != null) {
			reportTask.cancel();
		}
		reportTask = new ReportTimerTask();
		timer.schedule(reportTask, 0, 10000);
	}

	private void startPlayInfoLoad() {
		// Each prepare gets a new loader and thread. stop() only reaches the loader held in this
		// field.
		loader = new PlayInfoLoader();
		loaderThread = new Thread(loader);
		loaderThread.start();
	}

	/**
	 * 获取Sha1摘要的十六进制大写字符串
	 */
	private String sha1Hex(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			// String.getBytes uses the platform default charset.
			digest.update(str.getBytes());
			byte messageDigest[] = digest.digest();
			// 创建字符缓冲区
			StringBuffer hexString = new StringBuffer();
			// 字节数组转换为 十六进制 数
			for (int i = 0; i < messageDigest.length; i++) {
				// Single-digit bytes are padded with a zero, so 0x0A gives "a" and is written as
				// "0a", which ends up as "0A" after upper-casing. The result is empty only if
				// SHA-1 is unavailable.
				String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
				if (shaHex.length() < 2) {
					hexString.append(0);
				}
				hexString.append(shaHex);
			}
			return hexString.toString().toUpperCase();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

	private void clearListeners() {
		// The inner handlers check these fields for null, so after release they still update state
		// but no longer forward events.
		context = null;
		bufferingListener = null;
		completionListener = null;
		errorListener = null;
		infoListener = null;
		preparedListener = null;
		seekCompleteListener = null;
	}

	private void stopHeartbeat() {
		if (localFile) {
			return;
		}

		// Only the task is cancelled. The timer stays usable, so startHeartbeat can schedule a new
		// task after a seek or re-prepare.
		if (reportTask != null) {
			reportTask.cancel();
		}
	}

	private void checkProxyAlive() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String proxyTestUrl = "http://127.0.0.1:" + localPort;
				// Sends a GET to the proxy root with a 5000 ms limit. A null response is passed
				// straight to the caller's listener as -15, which skips PlayerErrorListener and
				// its failure reports.
				Object response = HttpUtil.request(proxyTestUrl, 5000, null, HttpUtil.HttpMethod.GET);
				if ((response == null) && (errorListener != null)) {
					errorListener.onError(DwMediaPlayer.this, -15, -1);
				}
			}
		}).start();
	}

	/**
	 * Action 0 maps to 1, and every other action maps to 0.
	 */
	private int bufferFlag(int bufferflag) {
		switch (bufferflag) {
			case 0:
				return 1;
		}
		return 0;
	}

	private String getSessionId() {
		if (sessionId == null) {
			// Built once per player as a fixed number in base 36, an underscore, and a random
			// number up to 999999 in base 36. For example, 46655 is written as "zzz".
			sessionId = (Long.toString(40333, 36) + "_" + Long.toString(Math.round(Math.random() * 999999.0), 36));
		}
		return sessionId;
	}

	/**
	 * 获取序列号
	 */
	private String getSerial() {
		// Build.SERIAL gives the device serial as exposed by the platform. It also feeds getUvid.
		return Build.SERIAL;
	}

	/**
	 * 获取播放信息标识
	 */
	public String getPlayInfoKey() {
		if (playInfo == null) {
			return null;
		}
		return playInfo.getKey();
	}

	/**
	 * Picks a play node within the current quality. isNext picks the second node if there are at
	 * least two, and otherwise the first. For example, nodes [1, 2, 3] give 2 when isNext is true
	 * and 1 when it is false. The choice applies on the next startPlayback.
	 */
	public void selectQualityLevel(boolean isNext) {
		if (qualityMap == null) {
			return;
		}
		List<Integer> qualities = getAvailableQualities();
		if (qualities == null) {
			return;
		}
		if (isNext) {
			if (qualities.size() <= 1) {
				return;
			}
			setPreferredQuality(qualities.get(1));
		} else {
			setPreferredQuality(qualities.get(0));
		}
	}

	public void setLocalPort(int port) {
		// The port is read by prepareProxySource and checkProxyAlive. The value -1 makes
		// prepareProxySource skip preparation.
		localPort = port;
	}

	public void openSource(String path, Context context) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
		// Marks local play, so every report method returns early. The file extension decides how
		// the path is opened.
		localFile = true;
		this.context = context;
		if (path.endsWith(".mp4")) {
			super.setDataSource(path);
		} else if (path.endsWith(".pcm")) {
			FileInputStream is = null;
			try {
				is = new FileInputStream(path);
				// An empty .pcm file is opened directly. A file whose first three bytes spell
				// "PCM" is stored as proxyUrl, so prepareAsync sends it through the local proxy.
				if (is.available() > 0) {
					byte[] data = new byte[3];
					is.read(data);
					String dataStr = new String(data);
					// The header bytes are decoded with the platform default charset before the
					// comparison.
					if ("PCM".equals(dataStr)) {
						// PCM 文件经本地代理播放
						proxyUrl = path;
					} else {
						super.setDataSource(path);
					}
				} else {
					super.setDataSource(path);
				}
			} catch (Exception e) {
				Log.e("DWMedia Player", e + "");
				// Read failures reach the caller's error listener as PROCESS_FAIL, with extra -1.
				notifyError(ErrorCode.PROCESS_FAIL);
			} finally {
				if (is != null) {
					is.close();
				}
			}
		} else {
			// Only a log line is written for other extensions, and no data source is set.
			Log.e("DWMediaPlayer", "无法识别文件，请检查文件扩展名");
		}
	}

	public void setDefaultQuality(Integer quality) {
		// The value is applied to the play info after every fetch, overriding the quality the
		// server chose.
		defaultQuality = quality;
	}

	public void prepareAtQuality(Context context, int quality) throws IOException {
		// Setting switchingQuality suppresses error reports and the stage 31 report, and makes
		// startPlayback record the redirect. Clearing proxyUrl keeps prepareAsync from taking the
		// proxy branch.
		switchingQuality = true;
		preparing = true;
		errored = false;
		proxyUrl = null;
		if (transcoding) {
			// A transcoding video has a single mp4 source, so it is prepared again directly.
			prepareSource(mp4Url, false);
		} else {
			if (playInfo != null) {
				playInfo.setDefaultQuality(quality);
			}
			// Because qualityMap is still set, the loader skips the fetch and goes straight to
			// startPlayback with the new default quality.
			prepareAsync();
		}
	}

	public void setUseHttps(boolean https) {
		useHttps = https;
	}

	public void setVideoInfo(String vid, String userId, String key, Context context) {
		videoId = vid;
		this.userId = userId;
		playKey = key;
		this.context = context;
		// Resets the stall counter, so the first-stall and third-stall reports can fire again for
		// the new video.
		stallCount = 0;
	}

	@Override
	public void pause() throws IllegalStateException {
		// The flag lets start report a resume only when it follows a pause.
		paused = true;
		reportPlayAction("pause");
		reportPlayType(1);
		super.pause();
	}

	@Override
	public void prepareAsync() throws IllegalStateException {
		preparing = true;
		// This time is the base for ready_time in the stage 10 and stage 31 reports and for the
		// first-buffer report.
		prepareStartTime = System.currentTimeMillis();
		// 声音拉伸设置为开始
		setOption(4, "soundtouch", 1L);
		// A proxy path set by openSource or an earlier .pcm source takes priority. With no video
		// id, the data source set earlier is prepared as local play. Otherwise the play info is
		// loaded on a new thread.
		if (proxyUrl != null) {
			try {
				prepareProxySource(false);
			} catch (IOException e) {
				Log.e("DWMediaPlayer error", e.getMessage());
			}
		} else {
			if (videoId == null) {
				localFile = true;
				Log.i("DWMediaPlayer", "local play.");
				super.prepareAsync();
			} else {
				startPlayInfoLoad();
			}
		}
	}

	@Override
	public void release() {
		// The flag is set first, so report methods running on other threads return early.
		// Timer.cancel ends the timer for good, so no heartbeat can be scheduled after this.
		released = true;
		stopHeartbeat();
		timer.cancel();
		clearListeners();
		super.release();
	}

	/**
	 * 播放Seek更新
	 * @param msec 目标位置
	 */
	@Override
	public void seekTo(long msec) throws IllegalStateException {
		// Records the time, the start position and the target for the seek report and for the next
		// buffering position. If the position cannot be read, startPosition keeps its previous
		// value.
		seekTime = System.currentTimeMillis();
		try {
			startPosition = getCurrentPosition();
		} catch (Exception e) {
		}
		endPosition = msec;
		super.seekTo(msec);
	}

	@Override
	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		// Each setter keeps the caller's listener and registers a new inner handler with the base
		// player. Passing null stops the forwarding but keeps the tracking.
		bufferingListener = listener;
		super.setOnBufferingUpdateListener(new BufferingHandler());
	}

	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
		completionListener = listener;
		super.setOnCompletionListener(new CompletionHandler());
	}

	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		errorListener = listener;
		// A new PlayerErrorListener also becomes the target of notifyError.
		internalErrorListener = new PlayerErrorListener();
		super.setOnErrorListener(internalErrorListener);
	}

	@Override
	public void setOnInfoListener(OnInfoListener listener) {
		infoListener = listener;
		super.setOnInfoListener(new PlayerInfoListener());
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
		super.setOnPreparedListener(new PreparedHandler());
	}

	@Override
	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		seekCompleteListener = listener;
		super.setOnSeekCompleteListener(new SeekCompleteHandler());
	}

	/**
	 * 开始持续播发
	 */
	@Override
	public void start() throws IllegalStateException {
		// A resume is reported only after a pause. The first start after prepare sends nothing
		// here.
		if (paused) {
			reportPlayAction("replay");
			reportPlayType(2);
			paused = false;
		}
		super.start();
	}

	@Override
	public void stop() {
		super.stop();
		// Stops a loader that may still be running, so its later steps return without preparing.
		if (loader != null) {
			loader.stop();
		}
		prepared = false;
		stopHeartbeat();
		proxyUrl = null;
		// Clearing the map makes the next prepareAsync fetch the play info again instead of
		// reusing it.
		qualityMap = null;
	}

	/**
	 * 获取视频播发信息
	 */
	public int getPlayInfoCode() {
		if (playInfo == null) {
			// Without play info, the PROCESS_FAIL value is returned instead of a server status.
			return ErrorCode.PROCESS_FAIL.Value();
		}
		return playInfo.getStatus();
	}

	/**
	 * 获取清晰度选择
	 */
	public Map<String, Integer> getQualityLabels() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		// A transcoding video offers only one entry, level 10. Otherwise each description maps to
		// its level, and entries with the same description overwrite each other. The result is
		// null before play info is loaded.
		if (transcoding) {
			map.put("原画质", 10);
			return map;
		} else {
			if (qualityMap == null) {
				return null;
			}
			map = new HashMap<String, Integer>();
			Iterator<Entry<Integer, QualityInfo>> iterator = qualityMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<Integer, QualityInfo> entry = iterator.next();
				map.put(entry.getValue().getDesc(), entry.getKey());
			}
		}
		return map;
	}

	/**
	 * 获取播发信息
	 */
	public PlayInfo2 getPlayInfo() {
		// Play info is exposed only after a prepare has finished and before stop.
		if (prepared) {
			return playInfo;
		} else {
			return null;
		}
	}

	/**
	 * 获取播放信息名称
	 */
	public String getPlayInfoName() {
		if (playInfo == null) {
			return null;
		}
		return playInfo.getName();
	}

	/**
	 * 播放定时互动线程
	 */
	private class ReportTimerTask extends TimerTask {
		public void run() {
			// Runs on the Timer's thread, not on the player's thread.
			reportHeartbeat();
		}
	}

	/**
	 * 播放信息加载线程
	 */
	private class PlayInfoLoader implements Runnable {
		/** 中断标记 */
		private boolean stopped;

		/**
		 * 获取播发信息
		 * @param param 请求参数
		 * @param playKey 用户密钥
		 */
		private void fetchPlayInfo(Map<String, String> param, String playKey) throws SdkException {
			// Results are built in local objects and copied to the fields at the end, or early in
			// the transcoding branch.
			transcoding = false;
			PlayInfo2 playInfo = new PlayInfo2();
			TreeMap<Integer, QualityInfo> qualityMap = new TreeMap<Integer, QualityInfo>();
			long timestamp = 0;
			try {
				// 获取服务器时间
				timestamp = HttpUtil.getServerTime(useHttps);
				// Checks for stop after the server time request, before the play info request.
				if (stopped) {
					return;
				}
				// The offset corrects report timestamps to server time. For example, server
				// 1,000,500 and local 1,000,000 give 500.
				serverTimeOffset = timestamp - System.currentTimeMillis();
				requestStartTime = System.currentTimeMillis();
				// 获取播发Url
				String url = HttpUtil.applyProtocol("https://p.video-sdk.example/servlet/app/playinfo", useHttps);
				// 获取http返回json数据
				String json = HttpUtil.signedRequest(url, param, playKey, timestamp);
				requestEndTime = System.currentTimeMillis();
				// A null body becomes NETWORK_ERROR, a missing response becomes PROCESS_FAIL, and
				// a result of 0 becomes INVALID_REQUEST. run passes each of them to notifyError.
				if (json == null) {
					throw new SdkException(ErrorCode.NETWORK_ERROR, "Http Connection Fail.");
				}
				// 解析json数据
				JSONObject infoJson = new JSONObject(json);
				if (infoJson.isNull("response")) {
					throw new SdkException(ErrorCode.PROCESS_FAIL, "Http Response Error. " + json);
				}
				JSONObject infoResult = infoJson.getJSONObject("response");
				if (infoResult.getInt("result") == 0) {
					throw new SdkException(ErrorCode.INVALID_REQUEST, "Invalid Request. " + json);
				}
				playInfo = new PlayInfo2(infoJson);
				// Sent before the transcoding check, so both branches report the fetch result.
				reportPlayResult(playInfo.getErrorCode(), playInfo.getUpid());
				//转码中
				if (transcodingStatus.equals(infoResult.getJSONObject("video").getString("statusinfo"))
						&& TranscodeConfig.transcodeUsers.contains(userId)) {
					// For a transcoding video from one of the listed users, a direct mp4 URL is
					// used and qualityMap is left unchanged.
					transcoding = true;
					mp4Url = "https://express.play.video-sdk.example/" + userId + "/" + videoId + ".mp4";
					playUrl = HttpUtil.applyProtocol(mp4Url, useHttps);
					if (HttpUtil.logLevel == HttpUtil.HttpLogLevel.DETAIL) {
						Log.i("play url", mp4Url);
					}
					DwMediaPlayer.this.playInfo = playInfo;
					return;
				}
				JSONArray qualities = infoResult.getJSONArray("qualities");
				// Levels are keyed in a TreeMap, so firstKey is the lowest level. A repeated level
				// replaces the earlier entry.
				for (int i = 0; i < qualities.length(); i++) {
					JSONObject qualityObj = qualities.getJSONObject(i);
					int level = qualityObj.getInt("quality");
					QualityInfo info = new QualityInfo(qualityObj, useHttps);
					qualityMap.put(level, info);
				}
			} catch (JSONException je) {
				// A JSON error is only logged. The play info and quality map built so far are
				// still published, and an empty map then fails in run.
				Log.e("PlayInfo", je.getMessage());
			}
			if (defaultQuality != null) {
				playInfo.setDefaultQuality(defaultQuality);
			}
			// 更新播发信息
			DwMediaPlayer.this.playInfo = playInfo;
			// 更新质量信息
			DwMediaPlayer.this.qualityMap = qualityMap;
		}

		/**
		 * 开始播发视频文件
		 * @param context 上下文信息
		 * @param quality 清晰度
		 */
		private void startPlayback(Context context, int quality) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
			if (stopped) {
				return;
			}
			// initClient runs on the loader thread before any play URL is opened.
			ConnectionFactory.initClient();
			QualityInfo qualityInfo = null;
			if (qualityMap.containsKey(quality)) {
				qualityInfo = qualityMap.get(quality);
			} else {
				// If the requested quality is missing, the lowest level is used. With no nodes
				// there, it logs and returns without preparing.
				quality = ((Integer) qualityMap.firstKey()).intValue();
				Entry<Integer, QualityInfo> entry = qualityMap.firstEntry();
				qualityInfo = entry.getValue();
				if ((qualityInfo == null) || (qualityInfo.getPlayUrls().isEmpty())) {
					Log.e("DWMediaPlayer", "视频无播放节点，请检查视频状态。");
					return;
				}
			}
			TreeMap<Integer, String> uris = qualityInfo.getPlayUrls();
			playInfo.setQuality(quality);
			if (switchingQuality) {
				// The previous URL is kept so that reportRedirect can send both the old and the
				// new address.
				originalUrl = playUrl;
			}
			// The preferred node is used only if this quality has it; otherwise the node with the
			// lowest key is used. The SDK version is appended as a further query parameter.
			if ((preferredQuality != null) && (uris.containsKey(preferredQuality))) {
				playUrl = ((String) uris.get(preferredQuality) + "&version=" + HttpUtil.urlEncode(HttpUtil.sdkVersion));
				playInfo.setPlayNode(preferredQuality);
			} else {
				playUrl = ((String) ((Entry<Integer, String>) uris.firstEntry()).getValue() + "&version=" + HttpUtil.urlEncode(HttpUtil.sdkVersion));
				playInfo.setPlayNode(((Integer) uris.firstEntry().getKey()).intValue());
			}
			playUrl = HttpUtil.applyProtocol(playUrl, useHttps);
			if (switchingQuality) {
				reportRedirect();
			}
			// Any URL containing "m3u8" selects the HLS branches of the report methods.
			if (playUrl.indexOf("m3u8") != -1) {
				m3u8 = true;
			}
			if (HttpUtil.logLevel == HttpUtil.HttpLogLevel.DETAIL) {
				Log.i("play url", playUrl);
			}
			// A .pcm URL is stored as proxyUrl and prepared through the local proxy. Any other URL
			// is prepared directly.
			if (playUrl.indexOf(".pcm") < 0) {
				prepareSource(playUrl, stopped);
			} else {
				proxyUrl = playUrl;
				prepareProxySource(stopped);
			}
		}

		/**
		 * The play info is fetched only when there is no quality map. After stop or on the first
		 * prepare it is fetched, and on a quality switch the existing map is reused.
		 */
		public void run() {
			try {
				//获取视频播放源信息
				if (qualityMap == null) {
					Map<String, String> params = buildPlayParams(videoId, userId, context);
					fetchPlayInfo(params, playKey);
					if (stopped) {
						return;
					}
					if (transcoding) {
						prepareSource(mp4Url, stopped);
						return;
					} else {
						// An empty map or unplayable play info is turned into INVALID_REQUEST
						// before any prepare.
						if (qualityMap.isEmpty()) {
							throw new SdkException(ErrorCode.INVALID_REQUEST, "视频无播放节点");
						}
						if (!playInfo.isPlayable()) {
							throw new SdkException(ErrorCode.INVALID_REQUEST, "视频无法播放，请检查视频状态");
						}
					}
				}

				startPlayback(context, playInfo.getDefaultQuality());
			} catch (Exception e) {
				Log.e("play info error", e + "");
				// SdkException keeps its own code; any other exception is reported as
				// NETWORK_ERROR.
				if ((e instanceof SdkException)) {
					notifyError(((SdkException) e).getErrorCode());
				} else {
					notifyError(ErrorCode.NETWORK_ERROR);
				}
			}
		}

		public void stop() {
			// Checked between the loader's steps. A step that is already running is not
			// interrupted.
			stopped = true;
		}
	}

	/**
	 * 播放错误处理
	 */
	private class PlayerErrorListener implements OnErrorListener {
		public boolean onError(IMediaPlayer mp, int what, int extra) {
			// During a quality switch, errors are forwarded but not recorded. Otherwise the listed
			// codes only mark errored, and any other code is also reported as action 2 and as a
			// play failure.
			if (!switchingQuality) {
				switch (what) {
					case -38:
					case -15:
					case -12:
					case -11:
					case -10:
						errored = true;
						break;
					default:
						reportPlayState(2, what);
						reportPlayFail();
						errored = true;
						break;
				}
			}
			if (errorListener == null) {
				return false;
			} else {
				return errorListener.onError(mp, what, extra);
			}
		}
	}

	/**
	 * 播放状态监听
	 */
	private class PlayerInfoListener implements OnInfoListener {

		/**
		 * 处理播放状态
		 */
		private void handleInfo(IMediaPlayer mp, int what, int extra) {
			// Info 3 is the first rendered frame; 701 and 702 are buffering start and end.
			switch (what) {
				case 3:
					reportFirstBufferFull();
					break;
				case 701:
					// 缓冲次数
					bufferingCount += 1;
					// 开始缓冲时间
					bufferStartTime = Long.valueOf(System.currentTimeMillis());
					// Buffering is taken to start at the last seek target.
					bufferPosition = endPosition;
					// A stall is counted only when buffering starts more than one second after the
					// last seek completed. For example, a seek completed at 10000 and buffering at
					// 10500 is not counted. The first stall sends action 1 and the third sends
					// action 3.
					if (bufferStartTime - lastSeekCompleteTime > 1000) {
						stallCount += 1;
						reportPlayPosition();
						switch (stallCount) {
							case 1:
								reportPlayState(1, null);
								break;
							case 3:
								reportPlayState(3, null);
								break;
						}
					}
					break;
				case 702:
					// A buffering end with no earlier start is ignored. An end less than one
					// second after the previous end is also ignored.
					if (bufferStartTime == null) {
						return;
					}
					//当前时间
					final long currentTimeMillis = System.currentTimeMillis();
					//距上次缓冲结束不足1秒则忽略
					if (bufferEndTime != null && currentTimeMillis - bufferEndTime < 1000) {
						return;
					}
					//获取缓冲结束时间
					bufferEndTime = currentTimeMillis;
					//拖动完成1秒后才开始的缓冲才上报
					if (bufferStartTime - lastSeekCompleteTime > 1000) {
						reportBufferStatus();
					}
					break;
			}
		}

		public boolean onInfo(IMediaPlayer mp, int what, int extra) {
			handleInfo(mp, what, extra);
			if (infoListener == null) {
				return false;
			} else {
				return infoListener.onInfo(mp, what, extra);
			}
		}
	}

	/**
	 * 拖动完成
	 */
	private class SeekCompleteHandler implements OnSeekCompleteListener {
		/**
		 * Each seek schedules a new one-shot Timer for 900 ms later. The task reports the seek,
		 * restarts the heartbeat if playback had finished, and labels the drag as unbuffered when
		 * buffering began within a second of that moment.
		 */
		public void onSeekComplete(IMediaPlayer mp) {
			// 创建计时器
			new Timer().schedule(new TimerTask() {
				public void run() {
					//上报拖动位置
					reportSeekPosition();
					//是否完成?
					if (completed) {
						completed = false;
						startHeartbeat();
					}
					long currentTimeMillis = System.currentTimeMillis();
					if ((bufferStartTime != null) && (Math.abs(currentTimeMillis - bufferStartTime.longValue()) < 1000.0D)) {
						reportPlayAction("unbuffereddrag");
					} else {
						reportPlayAction("buffereddrag");
					}
				}
			}, 900L);
			// Set at once, before the delayed task runs, so a 701 that follows the seek is not
			// counted as a stall.
			lastSeekCompleteTime = System.currentTimeMillis();
			if (seekCompleteListener == null) {
				return;
			} else {
				seekCompleteListener.onSeekComplete(mp);
			}
		}
	}

	/**
	 * 在缓冲区更新
	 */
	private class BufferingHandler implements OnBufferingUpdateListener {
		public void onBufferingUpdate(IMediaPlayer mp, int percent) {
			// The last percent is stored for every byte and load-end calculation in the reports.
			bufferPercent = percent;
			if (bufferingListener == null) {
				return;
			} else {
				bufferingListener.onBufferingUpdate(mp, percent);
			}
		}
	}

	/**
	 * 播放完成回调
	 */
	private class CompletionHandler implements OnCompletionListener {
		public void onCompletion(IMediaPlayer mp) {
			// The heartbeat stops even when no listener is set. A finish and stage 40 are reported
			// once per prepare, and not after an error or during a quality switch.
			stopHeartbeat();
			if (completionListener == null) {
				return;
			}
			if ((!completed) && (!errored)) {
				if (!switchingQuality) {
					reportPlayAction("finish");
					reportPlayEnd();
				}
				completed = true;
			}
			completionListener.onCompletion(DwMediaPlayer.this);
		}
	}

	/**
	 * 准备完成回调
	 */
	private class PreparedHandler implements OnPreparedListener {
		/**
		 * Marks the player prepared, clears completed and errored, and reads the duration before
		 * reporting. Stage 31 is skipped for a quality switch, and the switch flag is cleared
		 * before the heartbeat starts.
		 */
		public void onPrepared(IMediaPlayer mp) {
			// 声明播放准备完成
			prepared = true;
			// 默认播放未完成
			completed = false;
			// 默认未播放过程中错误
			errored = false;
			// 获取播发总时长
			duration = getDuration();
			// 生成时间戳
			preparedTime = System.currentTimeMillis();
			// 上报播放统计
			reportPlayState(0, null);
			// Stage 31 is only sent for a prepare that is not a quality switch. Clearing the
			// switch flag afterwards lets later errors and completion be reported again.
			if (!switchingQuality) {
				reportPlayStart();
			}
			// 设置切换清晰度
			switchingQuality = false;
			// 开启播放心跳
			startHeartbeat();
			if (preparedListener == null) {
				return;
			}

			preparedListener.onPrepared(mp);
		}
	}
}
