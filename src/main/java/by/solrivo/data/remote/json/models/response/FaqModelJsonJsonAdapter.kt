/*
 * Reads and writes FaqModelJson as a JSON object through Moshi. fromJson matches each key against
 * options, keeps the value in a nullable local, skips unknown keys, and builds the model only
 * after the object closes, so missing required keys are found at the end. toJson writes the four
 * keys in a fixed order and reuses one String adapter for both answer and question.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqModelJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqModelJson>() {
    /**
     * The position of each name is the index selectName returns: answer 0, id 1, imageUrl 2,
     * question 3. Reordering this list without changing the when branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "id",
        "imageUrl", "question")

    private val answerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "answer")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Typed String? so a JSON null for imageUrl is kept as null rather than failing like the other
     * fields.
     */
    private val imageUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(FaqModelJson)"

    override fun fromJson(reader: JsonReader): FaqModelJson {
        var answer: String? = null
        var id: Int? = null
        var imageUrl: String? = null
        var question: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null throws unexpectedNull here, while an
                // absent key is only caught later by missingProperty.
                0 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)

                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                // question is read through answerAdapter because both are plain non-null strings.
                3 -> question = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question", "question", reader)

            }
        }
        reader.endObject()
        return FaqModelJson(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            question = question ?: throw Util.missingProperty("question", "question", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqModelJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("question")
        answerAdapter.toJson(writer, value.question)
        writer.endObject()
    }
}
