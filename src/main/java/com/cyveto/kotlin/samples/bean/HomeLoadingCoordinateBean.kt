/*
 * Two mutable Doubles that both start at 0.0, which puts a new marker at the top-left.
 */
package com.cyveto.kotlin.samples.bean

/**
 * Where one task marker sits on a page of the loading map, as fractions: x of the page width,
 * y of the screen height.
 */
class HomeLoadingCoordinateBean {
    var x: Double = 0.0
    var y: Double = 0.0
}
