/*
 * Each ad placement has a show and a not-show constant, and the exit placement also has one for
 * the app's own ad. getName returns the string given to the constructor, so a constant's Java name
 * and its reported string can change apart.
 */
package com.zendanex.flipfont.constant;

/**
 * 统计事件，名称即上报给统计后台的事件名。
 */
public enum AnalyticsEvent {
    GOOGLE_SERVICE_STATUS("google_service_status"),
    SHOW_ADMOB_WHEN_START_APP("show_admob_when_start_app"),
    NOT_SHOW_ADMOB_WHEN_START_APP("not_show_admob_when_start_app"),
    SHOW_ADMOB_WHEN_ENTER_CHANGE_FONT_SIZE("show_admob_when_enter_change_font_size"),
    NOT_SHOW_ADMOB_WHEN_ENTER_CHANGE_FONT_SIZE("not_show_admob_when_enter_change_font_size"),
    SHOW_ADMOB_WHEN_ENTER_SOLO("show_admob_when_enter_solo"),
    NOT_SHOW_ADMOB_WHEN_ENTER_SOLO("not_show_admob_when_enter_solo"),
    SHOW_ADMOB_WHEN_EXIT_APP("show_admob_when_exit_app"),
    NOT_SHOW_ADMOB_WHEN_EXIT_APP("not_show_admob_when_exit_app"),
    SHOW_CUSTOMER_AD_WHEN_EXIT_APP("show_customer_ad_when_exit_app"),
    CLICK_LEAVE_APP_AD("click_leave_app_ad"),
    CLICK_JUMP_GOOGLE_PLAY("click_jump_google_play"),
    CLICK_SEND_BAD_COMMENT("click_send_bad_comment");

    private final String name;

    AnalyticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
