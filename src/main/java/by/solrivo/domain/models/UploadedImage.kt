/*
 * Record of an uploaded file; only originalName may be null.
 */
package by.solrivo.domain.models

data class UploadedImage(
    val id: Long,
    val name: String,
    val originalName: String?,
    val path: String
)
