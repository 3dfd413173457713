/*
 * Keeps the image loader's disk cache in the app's internal cache directory, capped at 10 * 1024 *
 * 1024 = 10,485,760 bytes.
 */
package by.solrivo.modules

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

 class GlideModule : AppGlideModule() {
     override fun applyOptions(context: Context, builder: GlideBuilder) {
             builder.setDiskCache(InternalCacheDiskCacheFactory(context, 10 * 1024 * 1024.toLong()))
     }
}
