/*
 * Converts ProcessFlowResponseDTO to and from JSON with Moshi. Each property is handled by a
 * nested adapter that is built once in the constructor from the supplied Moshi instance. Reading
 * collects every known name into locals while a bitmask records which names were seen. It then
 * builds the object through the plain constructor, or through a cached reflective constructor that
 * lets the class fill in defaults when names are missing. Writing emits all seventeen names in a
 * fixed order, and a null value to write throws.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcessFlowResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@type", "title",
      "processFlowSpecification", "state", "isMandatory", "processFlowDate", "startDate",
      "completionMethod", "channel", "processFlowSpecCharValueUse", "characteristic",
      "taskFlowSpecCharValueUse", "processFlowRelationship", "taskFlowRelationship", "taskFlow",
      "taskFlowSpecification")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableProcessFlowSpecificationDTOAdapter:
      JsonAdapter<ProcessFlowSpecificationDTO?> = moshi.adapter(ProcessFlowSpecificationDTO::class.java,
      emptySet(), "processFlowSpecification")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMandatory")

  private val nullableProcessFlowChannelDTOAdapter: JsonAdapter<ProcessFlowChannelDTO?> =
      moshi.adapter(ProcessFlowChannelDTO::class.java, emptySet(), "channel")

  /**
   * Each list adapter is built from a parameterized List type, so elements are decoded by their
   * own DTO adapter, for example ProcessFlowSpecCharValueUseDTO for processFlowSpecCharValueUse.
   */
  private val nullableListOfProcessFlowSpecCharValueUseDTOAdapter:
      JsonAdapter<List<ProcessFlowSpecCharValueUseDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProcessFlowSpecCharValueUseDTO::class.java), emptySet(), "processFlowSpecCharValueUse")

  private val nullableListOfProcessFlowCharacteristicDTOAdapter:
      JsonAdapter<List<ProcessFlowCharacteristicDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProcessFlowCharacteristicDTO::class.java), emptySet(), "characteristic")

  private val nullableListOfFlowSpecCharValueUseDTOAdapter:
      JsonAdapter<List<FlowSpecCharValueUseDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FlowSpecCharValueUseDTO::class.java), emptySet(), "taskFlowSpecCharValueUse")

  private val nullableListOfProcessFlowRelationshipDTOAdapter:
      JsonAdapter<List<ProcessFlowRelationshipDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProcessFlowRelationshipDTO::class.java), emptySet(), "processFlowRelationship")

  private val nullableListOfTaskFlowRelationshipDTOAdapter:
      JsonAdapter<List<TaskFlowRelationshipDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TaskFlowRelationshipDTO::class.java), emptySet(), "taskFlowRelationship")

  private val nullableListOfTaskFlowDTOAdapter: JsonAdapter<List<TaskFlowDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskFlowDTO::class.java),
      emptySet(), "taskFlow")

  private val nullableTaskFlowSpecificationDTOAdapter: JsonAdapter<TaskFlowSpecificationDTO?> =
      moshi.adapter(TaskFlowSpecificationDTO::class.java, emptySet(), "taskFlowSpecification")

  @Volatile
  private var constructorRef: Constructor<ProcessFlowResponseDTO>? = null

  /**
   * Consumes exactly one JSON object, with nested adapters reading each value in turn, and leaves
   * the reader just past its closing brace.
   */
  override fun fromJson(reader: JsonReader): ProcessFlowResponseDTO {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var processFlowSpecification: ProcessFlowSpecificationDTO? = null
    var state: String? = null
    var isMandatory: Boolean? = null
    var processFlowDate: String? = null
    var startDate: String? = null
    var completionMethod: String? = null
    var channel: ProcessFlowChannelDTO? = null
    var processFlowSpecCharValueUse: List<ProcessFlowSpecCharValueUseDTO>? = null
    var characteristic: List<ProcessFlowCharacteristicDTO>? = null
    var taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDTO>? = null
    var processFlowRelationship: List<ProcessFlowRelationshipDTO>? = null
    var taskFlowRelationship: List<TaskFlowRelationshipDTO>? = null
    var taskFlow: List<TaskFlowDTO>? = null
    var taskFlowSpecification: TaskFlowSpecificationDTO? = null
    // Starts with all 32 bits set, and each recognised name clears its own bit (bit n for option
    // n). A bit still set afterwards means that property never appeared. A name given as JSON null
    // still clears its bit, so an explicit null and an absent name can end differently.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate name is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        // This branch leaves bit 3 untouched, and the expected mask keeps bit 3 set. So whether
        // processFlowSpecification is present never changes which construction path is taken.
        3 -> {
          processFlowSpecification = nullableProcessFlowSpecificationDTOAdapter.fromJson(reader)
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isMandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          processFlowDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          completionMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          channel = nullableProcessFlowChannelDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          processFlowSpecCharValueUse =
              nullableListOfProcessFlowSpecCharValueUseDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          characteristic = nullableListOfProcessFlowCharacteristicDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          taskFlowSpecCharValueUse = nullableListOfFlowSpecCharValueUseDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          processFlowRelationship =
              nullableListOfProcessFlowRelationshipDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          taskFlowRelationship =
              nullableListOfTaskFlowRelationshipDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          taskFlow = nullableListOfTaskFlowDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          taskFlowSpecification = nullableTaskFlowSpecificationDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all 17 names appear, bits 0–2 and 4–16 are cleared, which leaves 0xFFFE0008
    // and takes the direct call. If title is missing, bit 2 stays set, the mask becomes
    // 0xFFFE000C, and control falls to the reflective branch.
    if (mask0 == 0xfffe0008.toInt()) {
      return ProcessFlowResponseDTO(
        id = id,
        type = type,
        title = title,
        processFlowSpecification = processFlowSpecification,
        state = state,
        isMandatory = isMandatory,
        processFlowDate = processFlowDate,
        startDate = startDate,
        completionMethod = completionMethod,
        channel = channel,
        processFlowSpecCharValueUse = processFlowSpecCharValueUse,
        characteristic = characteristic,
        taskFlowSpecCharValueUse = taskFlowSpecCharValueUse,
        processFlowRelationship = processFlowRelationship,
        taskFlowRelationship = taskFlowRelationship,
        taskFlow = taskFlow,
        taskFlowSpecification = taskFlowSpecification
      )
    } else {
      // Looks up Kotlin's default-argument constructor, whose parameters are the 17 property types
      // followed by an Int mask and the DefaultConstructorMarker type. The lookup normally runs
      // once, and later reads reuse the result from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProcessFlowResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ProcessFlowSpecificationDTO::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, ProcessFlowChannelDTO::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          TaskFlowSpecificationDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 makes every parameter whose bit is still set take its declared default
      // instead of the null local. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          type,
          title,
          processFlowSpecification,
          state,
          isMandatory,
          processFlowDate,
          startDate,
          completionMethod,
          channel,
          processFlowSpecCharValueUse,
          characteristic,
          taskFlowSpecCharValueUse,
          processFlowRelationship,
          taskFlowRelationship,
          taskFlow,
          taskFlowSpecification,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including null ones, and a null entry reaches the output only if the
   * writer serializes nulls. The names written here must match options so that the output reads
   * back into the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: ProcessFlowResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("@type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("processFlowSpecification")
    nullableProcessFlowSpecificationDTOAdapter.toJson(writer, value_.processFlowSpecification)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("isMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("processFlowDate")
    nullableStringAdapter.toJson(writer, value_.processFlowDate)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("completionMethod")
    nullableStringAdapter.toJson(writer, value_.completionMethod)
    writer.name("channel")
    nullableProcessFlowChannelDTOAdapter.toJson(writer, value_.channel)
    writer.name("processFlowSpecCharValueUse")
    nullableListOfProcessFlowSpecCharValueUseDTOAdapter.toJson(writer,
        value_.processFlowSpecCharValueUse)
    writer.name("characteristic")
    nullableListOfProcessFlowCharacteristicDTOAdapter.toJson(writer, value_.characteristic)
    writer.name("taskFlowSpecCharValueUse")
    nullableListOfFlowSpecCharValueUseDTOAdapter.toJson(writer, value_.taskFlowSpecCharValueUse)
    writer.name("processFlowRelationship")
    nullableListOfProcessFlowRelationshipDTOAdapter.toJson(writer, value_.processFlowRelationship)
    writer.name("taskFlowRelationship")
    nullableListOfTaskFlowRelationshipDTOAdapter.toJson(writer, value_.taskFlowRelationship)
    writer.name("taskFlow")
    nullableListOfTaskFlowDTOAdapter.toJson(writer, value_.taskFlow)
    writer.name("taskFlowSpecification")
    nullableTaskFlowSpecificationDTOAdapter.toJson(writer, value_.taskFlowSpecification)
    writer.endObject()
  }

  /**
   * Gives a readable adapter name for logs and debugging; 44 is only the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProcessFlowResponseDTO").append(')')
    }
}
