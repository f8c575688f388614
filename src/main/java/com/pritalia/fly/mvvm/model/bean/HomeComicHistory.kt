package com.pritalia.fly.mvvm.model.bean

import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory

/**
 * A reading-history tile on the home pages; isLast marks the see-more tile.
 */
data class HomeComicHistory(
    var name: String? = null,
    var cover: String? = null,
    var chapterName: String? = null,
    var isLast: Boolean = false,
    var comicId: String? = null,
    var chapterId: String? = null
)

/**
 * The DTO's id becomes comicId. isLast stays false here, so the see-more tile is never produced by
 * this mapping.
 */
fun DtoComicHistory.toHomeComicHistory(): HomeComicHistory =
    HomeComicHistory(name = name, cover = cover, chapterName = chapterName, comicId = id, chapterId = chapterId)
