/*
 * Holds the client's server addresses and request paths as string constants, written as
 * module/action under one shared prefix and grouped roughly by feature. The one piece of mutable
 * state is the static baseUrl, which begins with the same value as DEFAULT_BASE_URL; getBaseUrl
 * and setBaseUrl read and write it, and INSTANCE gives callers an object to call them on. A few
 * constants are absolute addresses or a bare host rather than paths, and three int constants sit
 * among the strings.
 */
package api;

import nullness.NonNull2;

/**
 * 接口地址
 *
 * 书写方式：模块/动作
 *
 */
public final class Endpoints {

    /**
     * Final, so it keeps the starting API base even after baseUrl has been reassigned.
     */
    @NonNull2
    public static final String DEFAULT_BASE_URL = "https://api.chatstory.example/";

    /**
     * Public, static and not final: code can assign it directly as well as through setBaseUrl, and
     * either way every instance and every direct reader shares the one value.
     */
    @fieldmeta.StaticField
    @NonNull2
    public static String baseUrl = "https://api.chatstory.example/";

    /**
     * A relative path with no scheme or host, unlike the absolute base addresses also kept in this
     * class.
     */
    @NonNull2
    public static final String BOON_XHS = "kiko/boon/xhs";

    @NonNull2
    public static final String BOON_XHS_BRIEF_PAGE = "kiko/boon/xhs_brief_page";

    @NonNull2
    public static final String BOON_CHECK_IN = "kiko/boon/check_in";

    @NonNull2
    public static final String INVITE_PAGE_CONFIG = "kiko/invite/page_config";

    public static final String INVITE_INFO = "kiko/invite/info";

    /* 应用配置 */
    public static final String APP_CONFIG = "kiko/app/config";

    /* 消息列表 */
    public static final String MESSAGE_ACTIVITY_LIST = "kiko/message/activityList";
    /**
     * These two paths differ only in the action segment, getall versus modify, under the same
     * user_app_setting module.
     */
    public static final String USER_APP_SETTING_GET_ALL = "kiko/user_app_setting/getall";
    public static final String USER_APP_SETTING_MODIFY = "kiko/user_app_setting/modify";
    //优惠码核销
    @NonNull2
    public static final String INVITE_CODE_WRITE_OFF = "kiko/invite/code_write_off";
    /* 七牛云密钥 */
    public static final String UPLOAD_QINIU_TOKEN = "kiko/upload/qiniu_token";

    //升级提示
    public static final String COMMON_SYS_CHECK_UPDATE = "kiko/commonSys/checkUpdate";

    //意见反馈提交
    public static final String FEEDBACK_SUBMIT = "kiko/feedback/submit";

    //客户端埋点
    public static final String REPORT_CLIENT_EVENT = "kiko/report/client_event";

    //设置用户配置
    public static final String USER_APP_CONFIG_SET = "kiko/user_app_config/set";

    //获得用户配置
    public static final String USER_APP_CONFIG_GET = "/kiko/user_app_config/get";

    //获得最近一个故事
    public static final String STORY_RECENTLY_ONE = "kiko/story/recently/one";
    //故事配置
    public static final String STORY_CONF = "kiko/story/conf";
    //故事列表
    public static final String STORY_LIST = "kiko/story/list";
    //开始故事
    public static final String STORY_START = "kiko/story/start";
    //获得故事

    public static final String STORY_GET = "kiko/story/get";
    //创建故事
    public static final String STORY_CREATE = "kiko/story/create";
    //草稿保存
    public static final String DRAFT_SAVE = "kiko/draft/save";

    //草稿获得
    public static final String DRAFT_GET = "/kiko/draft/get";
    //草稿获得列表
    public static final String DRAFT_LIST = "kiko/draft/list";
    //草稿删除
    public static final String DRAFT_REMOVE = "kiko/draft/remove";

    //草稿总数
    public static final String DRAFT_COUNT = "kiko/draft/count";

    //模型列表
    public static final String USER_AVATAR_LIST = "kiko/user_avatar/list";
    public static final String USER_AVATAR_GET = "kiko/user_avatar/get";

    /**
     * The only int constants in the class, with the distinct values 1, 2 and 3.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    public static final String USER_AVATAR_SAVE = "kiko/user_avatar/save";
    public static final String USER_AVATAR_DEL = "kiko/user_avatar/del";

    public static final String STORY_MODIFY = "kiko/story/modify";

    //获得故事信息
    public static final String STORY_INFO = "kiko/story/info";

    /**
     * An instance method that reads a static field, so every instance, INSTANCE included, returns
     * the same value.
     */
    @NonNull2
    public final String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Assigns the static field, not instance state, so the new base is seen through every instance
     * and by direct reads of Endpoints.baseUrl; this method adds no null check of its own beyond
     * the annotation on the parameter.
     */
    public final void setBaseUrl(@NonNull2 String baseUrl) {
        Endpoints.baseUrl = baseUrl;
    }

    /**
     * Created when the class initialises; it has no fields of its own, so it serves only as a
     * receiver for the two instance methods.
     */
    public static final Endpoints INSTANCE = new Endpoints();

    //登录
    public static final String USER_LOGIN = "kiko/user/login";
    //userInfo
    public static final String USER_INFO = "kiko/user/userinfo";
    // 用户设置用户头像昵称
    public static final String USER_MODIFY_INFO = "kiko/user/modify_info";
    // 关闭用户信息修改
    public static final String USER_MODIFY_INFO_CLOSE = "kiko/user/modify_info_close";
    // 用户关闭账号
    public static final String USER_CLOSE_ACCOUNT = "kiko/user/close_account";
    /* 检查手机号 */
    public static final String USER_CHECK_PHONE = "kiko/user/check_phone";
    /* 用户绑定手机号 */
    public static final String USER_MODIFY_BIND_PHONE = "kiko/user/modify_bind_phone";
    /* 用户默认头像配置 */
    public static final String USER_DEFAULT_AVATARS = "kiko/user/default_avatars";

    // 用户上传头像配额
    public static final String USER_AVATAR_QUOTA = "kiko/user_avatar/quota";
    // 用户选中某头像
    public static final String USER_AVATAR_USE = "kiko/user_avatar/use";
    //获取国家地区列表
    public static final String SMS_PHONE_AREA_LIST = "kiko/sms/phone_area_list";
    // 用户端配置文字大小
    public static final String APP_SET_FONT_SIZE = "kiko/app/set_font_size";

    // 用户认证接口

    //短信提交登录
    public static final String SMS_VERIFY_CODE_LOGIN = "kiko/sms/verify_code/login";
    //绑定非本手机号认证
    public static final String SMS_VERIFY_CODE_MODIFY_PHONE = "kiko/sms/verify_code/modify_phone";
    //注销账号认证
    public static final String SMS_VERIFY_CODE_CLOSE_ACCOUNT = "kiko/sms/verify_code/close_account";
    // 用户会员信息
    public static final String MEMBER_GET = "kiko/member/get";

    //会员权限
    public static final String MEMBER_FUNC = "kiko/member/func";
    // 用户会员商品列表
    public static final String SKU_LIST = "kiko/sku/list";
    // 用户订单创建
    public static final String ORDER_CREATE = "kiko/order/create";
    // 用户订单支付方式
    public static final String PAY_METHOD = "kiko/pay/method";
    // 用户订单获取支付详细
    public static final String PAY_CREATE_PAY = "kiko/pay/create_pay";
    // 用户订单获取支付订单结果
    public static final String PAY_GET_RESULT = "kiko/pay/get_result";
    // IM 登录令牌
    public static final String USER_IM_LOGIN_TOKEN = "kiko/user/im_login_token";
    /* *
     * IM
     */
    public static final String IM_HOST = "im.chatstory.example";
    /**
     * Written final static rather than static final; Java treats the two modifier orders the same.
     */
    public final static String CHAT_PERMISSION_QUOTA_INFO = "kiko/chat_permission/quota_info";
    public final static String CHAT_PERMISSION_CONSUME_INFO = "kiko/chat_permission/consume_info";

    // 注册阿里云推送实例id
    public static final String PUSH_ALI_REGISTER = "kiko/push/ali_register";

    // 获取能量柱
    public static final String ENERGY_BALANCE = "kiko/energy/balance";
    // 能量权限信息
    public static final String ENERGY_STAT_V2 = "kiko/energy/stat_v2";
    // 能量消耗
    public static final String ENERGY_CONSUME = "kiko/energy/consume";
    // 能量流水
    public static final String ENERGY_FLOW = "kiko/energy/flow";
    // 能量特权功能
    public static final String ENERGY_FUNC = "kiko/energy/energyFunc";
    // 我的作品
    public static final String STORY_LIST_BY_USER = "kiko/story/listByUser";
    public static final String STORY_MODIFY_PENDING = "kiko/story/modifyPending";

    /* h5地址 */
    public static final String H5_BASE_URL = "https://h5.gameportal.example/";

    /**
     * The annotation attaches the separate name BaseUrlJump to this field; nothing in this class
     * reads it.
     */
    @fieldmeta.FieldName(name = "BaseUrlJump")
    public static final String SWITCH_JUMPVG_BASE_URL = "https://switch.gameportal.example/";
    /**
     * Like the address above, an absolute base rather than a path under baseUrl, so setBaseUrl
     * does not change it.
     */
    public static final String SWITCH_QUATEVEX_BASE_URL = "https://switch.playhub.example/";

    /**
     * Back to a relative path in the module/action form, even though it follows the absolute
     * addresses.
     */
    public static final String STORY_DEBUG_PUB = "kiko/story/debugPub";
}
