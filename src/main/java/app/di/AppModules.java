package app.di;

/**
 * These are built once, when the class initializes. Every definition comes from the same call with
 * false, false and 3, and differs only in the ModuleDefinition member passed.
 */
public final class AppModules {
    public static final u0.b.c.k.a analyticsDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.w_2, 3);
    public static final u0.b.c.k.a cacheDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.v_2, 3);
    public static final u0.b.c.k.a dataDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.q_2, 3);
    public static final u0.b.c.k.a flagDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.p_2, 3);
    public static final u0.b.c.k.a networkDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.u_2, 3);
    public static final u0.b.c.k.a routerDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.s_2, 3);
    public static final u0.b.c.k.a sessionDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.r_2, 3);
    public static final u0.b.c.k.a settingsDefinition = i0.a.a.a.v0.m.o1.c_2.d0(false, false, ModuleDefinition.t_2, 3);
}
