/*
 * Converts TaskFlowDTO to and from a JSON object with six keys: id, taskFlowSpecification, state,
 * isMandatory, completionMethod and taskFlowRelationship. Reading makes one pass over the object,
 * matches each key against a prebuilt options table, hands each value to an adapter that Moshi
 * supplies for its type, and skips unknown keys. A bit mask records whether taskFlowRelationship
 * appeared, which decides between the plain constructor and the reflective defaults constructor.
 * Nested relationships hold further TaskFlowDTO values, so this adapter and
 * TaskFlowRelationshipDTOJsonAdapter call into each other for nested trees.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class TaskFlowDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskFlowDTO>() {
  /**
   * The order of the names here fixes the index that selectName returns in fromJson, so inserting
   * or reordering a name shifts every branch of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "taskFlowSpecification",
      "state", "isMandatory", "completionMethod", "taskFlowRelationship")

  /**
   * One string adapter is shared by the id, state and completionMethod keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val taskFlowSpecificationDTOAdapter: JsonAdapter<TaskFlowSpecificationDTO> =
      moshi.adapter(TaskFlowSpecificationDTO::class.java, emptySet(), "taskFlowSpecification")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMandatory")

  /**
   * The List<TaskFlowRelationshipDTO> type is built at runtime so Moshi can resolve the element
   * adapter, and a JSON null for this key is kept as null.
   */
  private val nullableListOfTaskFlowRelationshipDTOAdapter:
      JsonAdapter<List<TaskFlowRelationshipDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskFlowRelationshipDTO::class.java),
      emptySet(), "taskFlowRelationship")

  @Volatile
  private var constructorRef: Constructor<TaskFlowDTO>? = null

  public override fun fromJson(reader: JsonReader): TaskFlowDTO? {
    var id: String? = null
    var taskFlowSpecification: TaskFlowSpecificationDTO? = null
    var state: String? = null
    var isMandatory: Boolean? = null
    var completionMethod: String? = null
    var taskFlowRelationship: List<TaskFlowRelationshipDTO>? = null
    // All 32 bits start set, and only bit 5 (0x20, the sixth parameter) is cleared, when
    // taskFlowRelationship is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null fails here with unexpectedNull, while an absent
        // key fails later with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> taskFlowSpecification =
            taskFlowSpecificationDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "taskFlowSpecification", "taskFlowSpecification", reader)
        2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        3 -> isMandatory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isMandatory", "isMandatory", reader)
        4 -> completionMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "completionMethod", "completionMethod", reader)
        5 -> {
          taskFlowRelationship = nullableListOfTaskFlowRelationshipDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // If the key is present, mask0 is -1 and not 0x20, which is 0xffffffdf, so the parsed value is
    // passed directly. If the key is absent, mask0 stays -1, the reflective path runs, and bit 5
    // selects that parameter's default.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TaskFlowDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          taskFlowSpecification = taskFlowSpecification ?: throw
              Util.missingProperty("taskFlowSpecification", "taskFlowSpecification", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          isMandatory = isMandatory ?: throw Util.missingProperty("isMandatory", "isMandatory",
              reader),
          completionMethod = completionMethod ?: throw Util.missingProperty("completionMethod",
              "completionMethod", reader),
          taskFlowRelationship = taskFlowRelationship
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TaskFlowDTO::class.java.getDeclaredConstructor(String::class.java,
          TaskFlowSpecificationDTO::class.java, String::class.java, Boolean::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
          // The constructor is stored only after a successful lookup, and getDeclaredConstructor
          // throws if this parameter signature does not match TaskFlowDTO.
          this.constructorRef = it
        }
      // Required fields are checked on this path too, so a missing id fails the same way either
      // way, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          taskFlowSpecification ?: throw Util.missingProperty("taskFlowSpecification",
              "taskFlowSpecification", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          isMandatory ?: throw Util.missingProperty("isMandatory", "isMandatory", reader),
          completionMethod ?: throw Util.missingProperty("completionMethod", "completionMethod",
              reader),
          taskFlowRelationship,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TaskFlowDTO?) {
    if (value_ == null) {
      // Fails fast on a null value instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("taskFlowSpecification")
    taskFlowSpecificationDTOAdapter.toJson(writer, value_.taskFlowSpecification)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("isMandatory")
    booleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("completionMethod")
    stringAdapter.toJson(writer, value_.completionMethod)
    writer.name("taskFlowRelationship")
    nullableListOfTaskFlowRelationshipDTOAdapter.toJson(writer, value_.taskFlowRelationship)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the result: 21 + 11 + 1 characters.
   */
  public override fun toString(): String =
      buildString(33) { append("GeneratedJsonAdapter(").append("TaskFlowDTO").append(')') }}
