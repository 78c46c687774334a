/*
 * Declares protobuf-lite extension fields attached to Kotlin metadata messages. Most are repeated
 * Annotation lists, plus an int32 on Package and a single Annotation.Argument.Value on Property.
 * registerExtensions adds all twelve to a caller's registry, and messages parsed with that
 * registry return these fields from getExtension. The registry keys each extension by containing
 * message type and field number. The many uses of 150 therefore do not clash, but a new extension
 * on a type must not reuse a number already taken on that type.
 */
package kotlin.metadata;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class MetadataExtensions {

    /**
     * Scalar int32 field 151 on Package. The 0 argument is the default, so an absent value reads
     * as 0; no message type or enum map applies, hence the two nulls.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageVersion = GeneratedMessageLite.newSingularGeneratedExtension(
            ProtoBuf.Package.getDefaultInstance(), 0, null,
            null,
            151,
            WireFormat.FieldType.INT32,
            Integer.class
    );

    // 类的注解列表
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProtoBuf.Class.getDefaultInstance(),
            ProtoBuf.Annotation.getDefaultInstance(),
            null,
            150, WireFormat.FieldType.MESSAGE,
            false,
            ProtoBuf.Annotation.class
    );

    /**
     * Repeated, unpacked Annotation messages on Constructor at field 150; an absent field reads as
     * an empty list.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Constructor.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );

    /**
     * Attaches to ProtoBuf.Function messages at field 150; functionAnnotations below is the one
     * attached to EnumEntry.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> enumEntryAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Function.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );

    // 类的属性注解列表
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );

    // 类的属性的get方法注解列表
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null, 152,
                    WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );

    // 类的属性的set方法注解列表
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    153,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class
            );


    /**
     * Single Annotation.Argument.Value on Property at 151, beside 150, 152 and 153 used by the
     * three Property annotation lists. The default instance is the fallback, so an absent value
     * reads as an empty Value, not null.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ProtoBuf.Property.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                    null, 151, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.Argument.Value.class
            );

    /**
     * Attaches to ProtoBuf.EnumEntry messages at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> functionAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.EnumEntry.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null,
                    150, WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );

    /**
     * Annotation list on ValueParameter messages at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.ValueParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null,
                    150, WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class
            );


    /**
     * Annotation list on Type messages at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(), null,
                    150, WireFormat.FieldType.MESSAGE, false,
                    ProtoBuf.Annotation.class);


    /**
     * Annotation list on TypeParameter messages at field 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations =
            GeneratedMessageLite.newRepeatedGeneratedExtension(
                    ProtoBuf.TypeParameter.getDefaultInstance(),
                    ProtoBuf.Annotation.getDefaultInstance(),
                    null,
                    150,
                    WireFormat.FieldType.MESSAGE,
                    false,
                    ProtoBuf.Annotation.class
            );

    /**
     * Must run before parsing, because extensions are only readable from messages parsed with a
     * registry that holds them. Every field declared above is added exactly once, so a new
     * extension also needs its own add here.
     */
    public static void registerExtensions(ExtensionRegistryLite registry) {
        registry.add(packageVersion);
        registry.add(classAnnotations);
        registry.add(constructorAnnotations);
        registry.add(enumEntryAnnotations);
        registry.add(propertyAnnotations);
        registry.add(propertyGetterAnnotations);
        registry.add(propertySetterAnnotations);
        registry.add(compileTimeValue);
        registry.add(functionAnnotations);
        registry.add(parameterAnnotations);
        registry.add(typeAnnotations);
        registry.add(typeParameterAnnotations);
    }
}
