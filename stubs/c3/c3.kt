/*
 * Plain stand-in for an outside SDK's fragment, named by a short generated name, which is not
 * rebuilt here: its companion c shows a new one in a FragmentManager under the tag TAG.
 */
package c3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class a_2 : Fragment() {
    companion object c {
        const val TAG = "c3.a_2"

        fun a(manager: FragmentManager) = manager.beginTransaction().add(a_2(), TAG).commitNow()
    }
}
