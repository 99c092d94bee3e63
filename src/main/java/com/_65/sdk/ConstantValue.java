/*
 * Provides the request endpoints, Bundle keys, view identifiers, plugin type codes and
 * stored-preference key names that the SDK code reads by name instead of repeating literals. Most
 * members are static and are read as ConstantValue.X. The view identifiers, URL_LOGIN, VERIFYCODE
 * and VIEWFLAG are instance fields, so they can only be read through a ConstantValue object. The
 * nested SharedPreferences class groups a preferences file name with the keys stored in it, and
 * ConfigMsg groups the field names of a first-level config entry.
 */
package com._65.sdk;

/**
 * 使用常量类适合开发者来维护，但要注明对应的含义
 * 
 */
public class ConstantValue {
	/**
	 * The endpoints are static but not final, so any code can reassign them at runtime and every
	 * later reader sees the new text. The same holds for every non-final static string in this
	 * class.
	 */
	public static String URL = "http://apisdk.gamehub.example/sdk102/api.php";
	public static String getBalanceUrl = "http://api.pay.sdk.gamevendor.example/pay.php";
	public static String ERROR_LOG_URL = "http://sdkelog.gamevendor.example/sdk_error_log.php";
	/**
	 * idCardURL and switchDialogURL hold identical text and end with a query separator, so callers
	 * append their parameters directly to the field value.
	 */
	public static String idCardURL = "http://api.gamevendor.example/vendorapi/sdk_real_verification.php?";
	public static String switchDialogURL = "http://api.gamevendor.example/vendorapi/sdk_real_verification.php?";
	public static String getMsgUrl = "http://api.gamevendor.example/vendorsdk/opinion_test.php?";
	// Activity标识
	public int SPLASHVIEW = 1;
	public int LOGINVIEW = 2;
	public int WEBVIEW_BBS = 3;
	public int MSGVIEW = 4;
	public int MOREVIEW = 5;
	public int FINDPWD = 6;
	public int FINISH = 17;
	public String URL_LOGIN = "";
	public String VERIFYCODE = "10690000000000000";//获取验证码
	public static final String UPDATE_ACTION = "getver";//获取更新版本
	public static final String CONFIG_ACTION = "menuall";//获取配置
	/**
	 * 以下为Bundle携带的数据key，便于取出数据
	 */
	public static final String ACTION = "action";
	public static final String APPKEY = "app_key";
	public static final String GAMEKEY = "app_key";
	public static final String PRIVATEKEY = "privatekey";
	public static final String CHANNELID = "cid";
	public static final String GAMEID = "gid";
	public static final String SERVICEID = "sid";
	public static final String UID = "uid";
	public static final String MAC = "mac";
	public static final String TYPE = "type";
	public static final String JSONDATA = "jsondata";
	public static final String DEVICETOKEN = "devicetoken";
	public static final String DEVICENO = "deviceno";
	public String VIEWFLAG = "VIEWFLG";

	/**
	 * The web view keys are plain statics, so unlike the final Bundle keys above they are read at
	 * runtime and can be reassigned.
	 */
	public static String WEBVIEWURL = "webviewUrl";
	public static String TITLENAME = "titleName";
	public static String SUBMENU = "submenu";
	public static String TOOLBARFLAG = "toolbarFlag";

	public static final String CHANNEL_RESULT = "channel_result";
	public static final String CHANNEL_NAME = "SDKchannel";
	//插件类型
	public static final int PLUGIN_TYPE_USER = 1;	//用户
	public static final int PLUGIN_TYPE_PAY = 2;	//支付
	public static final int PLUGIN_TYPE_PUSH = 3;	//推送
	public static final int PLUGIN_TYPE_SHARE = 4;	//分享
	public static final int PLUGIN_TYPE_ANALYTICS = 5;	//统计
	public static final int PLUGIN_TYPE_DOWNLOAD = 6;	//下载

	/**
	 * 存储用的键
	 */
	public static class SharedPreferences {
		/**
		 * This is the preferences file name. The remaining fields are key strings used inside a
		 * preferences file, and many come in pairs where the second value adds a flag suffix.
		 */
		public static String _65_SHAREDPREFERENCESFILE = "_65_SharedPreferences";
		public static String USERNAME = "username";
		public static String PASSWORD = "password";
		public static String TOURISTUSERNAME = "touristusername";
		public static String TOURISTPASSWORD = "touristpassword";
		public static String USERINFOJSON = "USERINFOJSON";
		/*
		 * 配置文件的相关内容
		 */
		public static String CONFIG_VERSION_FILE = "config_version_file";
		public static String CONFIG_VERSION = "configVersion";//没有标注的都是本地配置文件最新版本，带有remote的是远程服务器配置文件的版本号
		public static String CONFIG_REMOTE_VERSION = "config_remote_version";
		public static String CONFIG_REMOTE_VERSION_FLAG = "config_remote_version_flag";
		public static String CONFIG_FIST_ENTER = "config_fist_enter";//第一次进入登陆界面
		public static String CONFIG_FIST_ENTER_FLAG = "config_fist_enter_flag";//第一次进入登陆界面
		public static String CONFIG_VERIFY_CODE = "config_verify_code";//验证码测试标志
		public static String CONFIG_VERIFY_CODE_FLAG = "config_verify_code_flag";//验证码测试标志
		public static String CONFIG_PHONENUM_VERIFY_CODE = "config_phonenum_verify_code";//手机号验证码测试标志
		public static String CONFIG_PHONENUM_VERIFY_CODE_FLAG = "config_phonenum_verify_code_flag";//手机号验证码测试标志
		public static String CONFIG_VERIFY_CODE_LIMIT_TIME = "verify_code_limit_time";
		public static String CONFIG_VERIFY_CODE_LIMIT_TIME_FLAG = "verify_code_limit_time_flag";
		public static String CONFIG_VERIFY_CODE_EXPIRETIME = "config_verify_code_expiretime";
		public static String CONFIG_VERIFY_CODE_EXPIRETIME_FLAG = "config_verify_code_expiretime_flag";
		/**
		 * The resend-gap key text begins with the expire-time key text, while its flag key uses
		 * the resend-gap wording. All four strings still differ, so the entries do not overwrite
		 * each other.
		 */
		public static String CONFIG_VERIFY_CODE_RESENDGAP = "config_verify_code_expiretime_resendgap";
		public static String CONFIG_VERIFY_CODE_RESENDGAP_FLAG = "config_verify_code_resendgap_flag";
		public static String CONFIG_USERNAME = "config_username"; // 用户名

		public static String CONFIG_USERNAME_FLAG = "config_username_flag";// 用户名
		public static String CONFIG_PHONE_CODE = "config_phone_code"; // 手机前缀
		public static String CONFIG_PHONE_CODE_FLAG = "config_phone_code_flag";// 手机前缀
		public static String ACTIVE = "active"; // 是否激活
		public static String ACTIVE_FLAG = "active_flag"; // 是否激活
		public static String AUTO_LOGIN = "auto_login";//自动登陆
		public static String AUTO_LOGIN_FLAG = "auto_login_flag";//自动登陆
		public static String FIRST_ENTER_GAME = "first_enter_game";//第一次进入游戏
		public static String FIRST_ENTER_GAME_FLAG = "first_enter_game_flag";//第一次进入游戏FLAG
		public static String FIRST_CREATE_FB = "first_create_fb";
		public static String FIRST_CREATE_FB_FLAG = "first_create_fb_flag";
		public static String USER_KEEPALIVE_UUID = "user_keepalive_uuid";//保持联系
		public static String CHANGE_ACCOUNT = "change_account";
		public static String CHANGE_ACCOUNT_FLAG = "change_account_flag";
		public static String DEVICENO = "deviceno";
		public static String DEVICENO_FLAG = "deviceno_flag";

		/**
		 * FIRSTENTERFLAG2 uses wording close to FIRST_ENTER_GAME, but its value ends in _2, so the
		 * two never read the same entry.
		 */
		public static String FIRSTENTER2 = "first_enter_2";
		public static String FIRSTENTERFLAG2 = "first_enter_game_2";

		public static String CONFIG_MSG_PROMPT_AMOUNT = "config_msg_prompt_amount";
		public static String CONFIG_MSG_PROMPT_AMOUNT_FLAG = "config_msg_prompt_amount_flag";

		public static String SAME_APP = "same_app";
		public static String SAME_APP_FLAG = "same_app_flag";
		public static String FIRST_INSTALL = "first_install";
		public static String FIRST_INSTALL_FLAG = "first_install_flag";
		public static String IS_DESTORY_APP = "is_destory_app";
		public static String DESTORY_APP = "destory_app";
		public static String PRIVACY_AGREEMENT = "privacy_agreement";
		public static String IS_PRIVACY_AGREEMENT="is_privacy_agreement";
		public static String ACTIVE_IDFV = "active_idfv"; // 是否激活
		public static String ACTIVE_IDFV_FLAG = "first_install_flag";
		public static String LOGIN_PHP_HTTP = "login_php";
	}

	/**
	 * 配置信息一级页面的信息
	 */
	public static class ConfigMsg {
		/**
		 * ACTION and TYPE here hold the same text as the outer ConstantValue.ACTION and
		 * ConstantValue.TYPE, so either constant names the same field of a config entry.
		 */
		public static String ID = "id";
		public static String PID = "pid";
		public static String NAME = "name";
		public static String ACTION = "action";
		public static String SRC = "src";
		public static String TYPE = "type";
		public static String URL = "url";
		public static String POS = "pos";
		public static String TOOLBAR = "toolbar";
	}

	/**
	 * 拼接的URL
	 */
	public static class URL {

	}
}
