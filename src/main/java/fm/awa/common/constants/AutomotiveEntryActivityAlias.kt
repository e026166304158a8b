package fm.awa.common.constants

/**
 * Android Automotive が呼び出す Activity の AndoridManifest.xml などに設定する android:targetActivity には、
 * 本クラスをそのまま設定してください
 */
abstract class AutomotiveEntryActivityAlias private constructor()
