package app.di2;

import kotlin.jvm.functions.Function2;

/**
 * Definitions of the app's modules whose class (or the screen or view model it builds) is not in
 * the build yet (README, part 03) are looked up by class name here, so each joins its module as
 * soon as it builds. Until then resolving that binding fails with the name of what is missing.
 */
public final class BuiltDefinitions {
    private BuiltDefinitions() {
    }

    /** The definition singleton (its INSTANCE or instance field) of the named definition class. */
    @SuppressWarnings("rawtypes")
    public static Function2 definition(String className) {
        try {
            Class<?> type = Class.forName(className);
            for (java.lang.reflect.Field field : type.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    return (Function2) field.get(null);
                }
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // Not in the build: the binding stays, and fails when it is resolved.
        }
        return (scope, parameters) -> {
            throw new IllegalStateException(className + " is not in the build");
        };
    }

    /** The named type, or Unit's class with a qualifier naming it while it is not in the build. */
    public static kotlin.reflect.KClass<?> type(String className) {
        try {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Class.forName(className));
        } catch (ClassNotFoundException | LinkageError notBuilt) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.Unit.class);
        }
    }

    /** No qualifier for a type in the build; a qualifier of its own for one that is not. */
    public static org.koin.core.qualifier.Qualifier qualifier(String className) {
        try {
            Class.forName(className);
            return null;
        } catch (ClassNotFoundException | LinkageError notBuilt) {
            return org.koin.core.qualifier.QualifierKt.named("not built: " + className);
        }
    }
}
