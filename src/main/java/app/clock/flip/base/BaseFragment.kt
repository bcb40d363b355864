/*
 * getCachedView finds each id once per view hierarchy; without a view yet it returns null and
 * caches nothing.
 */
package app.clock.flip.base

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Fragment base holding the inflated root view and a cache of the views looked up in it.
 */
open class BaseFragment : Fragment() {
    lateinit var rootView: View
    private val viewCache = HashMap<Int, View>()

    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy and must not outlive it.
        viewCache.clear()
    }
}
