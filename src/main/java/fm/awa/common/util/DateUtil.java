/*
 * Keeps today's day of month one month ahead, clamped to that month's last day.
 */
package fm.awa.common.util;

import java.util.Calendar;

public class DateUtil {

    private DateUtil() {
    }

    /**
     * 次回のサブスクリプション日を取得する。
     *
     * @return サブスクリプションする日
     */
    public static String getNextSubscriptionRenewalDate() {

        Calendar calendar = Calendar.getInstance();
        int currentNumberOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // 1ヶ月後
        calendar.add(Calendar.MONTH, 1);
        int maximumNumberOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Example: on January 31 the next month has 28 or 29 days, so 31 exceeds the maximum and
        // the last day is used; March 15 gives April 15.
        if (currentNumberOfMonth > maximumNumberOfMonth) {  // 次回の月の日数が今月より少ないか
            calendar.set(Calendar.DAY_OF_MONTH, maximumNumberOfMonth);  // 最大日数を設定しないと来月になってしまう
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, currentNumberOfMonth);
        }
        return StringUtils.toFormattedDate(calendar.getTime());
    }
}
