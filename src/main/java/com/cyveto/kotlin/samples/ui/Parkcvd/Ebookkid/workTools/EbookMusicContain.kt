/*
 * Keeps the remote sound-effect addresses for redo, completion, error and final level-clear as
 * constants, so game pages can play them by name.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

interface EbookMusicContain {
    companion object {
        // 重做
        const val reClick =
            "https://audio-cdn.example/huiben/preschool/game-music1.mp3"

        // 完成
        const val okClick =
            "https://audio-cdn.example/huiben/preschool/game-music2.mp3"

        // 错误
        const val errorClick =
            "https://audio-cdn.example/huiben/preschool/game-music3.mp3"

        // 完成 恭喜通关
        const val finishClick =
            "https://audio-cdn.example/huiben/preschool/game-music4.mp3"
    }
}
