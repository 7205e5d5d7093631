/*
 * EMPTY is one shared PolymorphicModule, and all four of its maps are the value q_2.a.
 */
package serialization.modules;

import xu.q_2;

public final class EmptySerializersModule {
    public static final SerializersModuleCollector EMPTY = new PolymorphicModule(q_2.a, q_2.a, q_2.a, q_2.a);
}
