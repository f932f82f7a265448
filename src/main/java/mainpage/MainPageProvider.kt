package mainpage

import androidx.fragment.app.Fragment
import com.ixlenia.athome.features.assemble.AssembleFragment

/** Gives MainActivity its main page: the bottom-tab host AssembleFragment. */
object MainPageProvider {
    @JvmStatic
    fun get(): MainPageProvider = this

    fun createMainFragment(): Fragment = AssembleFragment()
}
