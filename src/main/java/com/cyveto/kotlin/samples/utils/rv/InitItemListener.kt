/*
 * Hook that receives each new holder of a clickable item style.
 */
package com.cyveto.kotlin.samples.utils.rv

interface InitItemListener{
    fun initItem(holder: RViewHolder)
}
