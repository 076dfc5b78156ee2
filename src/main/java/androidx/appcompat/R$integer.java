/*
 * Integer resource identifiers, held as compile-time constants so that code can refer to each one
 * by name instead of by number.
 */
package androidx.appcompat;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int config_tooltipAnimTime = 2131361795;
    public static final int cancel_button_image_alpha = 2131361794;
    public static final int status_bar_notification_info_maxnum = 2131361796;

    /**
     * Private, so the class is never instantiated and only serves as a holder of constants.
     */
    private R$integer() {
    }
}
