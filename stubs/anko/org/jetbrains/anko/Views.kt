// Stand-in for Anko Commons (org.jetbrains.anko), which Maven Central does not serve:
// the view look-up and setter functions that the app imports by name.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/** findViewById that fails loudly when the id is not in this view's tree. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T =
    findViewById<View>(id) as? T
        ?: throw IllegalArgumentException("No view of type ${T::class.java.simpleName} with id $id")

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorResource(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))

// The app imports these two by name; the calls themselves resolve to the View members.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setBackgroundResource(resId: Int) = this.setBackgroundResource(resId)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ImageView.setImageResource(resId: Int) = this.setImageResource(resId)
