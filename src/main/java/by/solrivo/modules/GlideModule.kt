package by.solrivo.modules

import android.content.Context
import b.e.a.d
import b.e.a.n.u.d0.g
import b.e.a.p.a

 class GlideModule : a() {
     override fun a(context: Context, builder: d) {
             // 10 * 1024 * 1024 = 10,485,760, computed as a Long.
             builder.h = g(context, 10 * 1024 * 1024.toLong())
     }
}
