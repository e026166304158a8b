package app.player.control2

// 1つのコンポーネント内 内の複数のControllerのライフサイクルをまとめる。
interface PlayerComponent : LifecycleComponent
