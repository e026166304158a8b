package fm.awa.common_ui.common.extension

import fm.awa.liverpool.util.StringResource

/**
 * ユーザー名を表示する場合に使用する[StringResource]のサブインターフェース
 */
interface UserNameStringResource : StringResource
