/*
 * Sets up the think.hdf5.core namespace on first class initialization. load switches to the
 * namespace, runs its loading body and a transaction, then binds seven vars in order, each getting
 * its metadata first. Unlike the macro namespaces, none of these vars is flagged as a macro, so
 * each one is an ordinary function called at run time. Every function takes a single argument: an
 * object id tagged long for six of them, and a file name for open-file.
 */
package think.hdf5;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {

public static Var inNsVar = RT.var("clojure.core","in-ns");

    public static AFn thisNsSymbol =
                     (AFn)Symbol.intern(null,"think.hdf5.core");

    public static AFn clojureCoreNsSymbol =
                     (AFn)Symbol.intern(null,"clojure.core");

    public static Var trackObjVar = RT.var("think.hdf5.core","track-obj");

    /**
     * :private true keeps track-obj from being referred into other namespaces, and the long tag on
     * obj-id lets callers pass a primitive id without reflection.
     */
    public static AFn trackObjMeta = (AFn)RT.map( RT.keyword(null, "private"), Boolean.valueOf(true), RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static Var openFileVar = RT.var("think.hdf5.core","open-file");

    /**
     * Here the long tag sits on the arglist vector instead of on the parameter, which marks
     * open-file's return value as a long, presumably the opened object's id.
     */
    public static AFn openFileMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ ((IObj)Tuple.create( Symbol.intern(null,"fname") )).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) }) ), RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static Var getChildrenVar = RT.var("think.hdf5.core","get-children");

    public static AFn getChildrenMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    /**
     * The var name ->clj is kept as written, and the function object for it is a class whose name
     * spells that symbol in Java-legal characters.
     */
    public static Var toCljVar = RT.var("think.hdf5.core","->clj");

    public static AFn toCljMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static Var getNameVar = RT.var("think.hdf5.core","get-name");

    public static AFn getNameMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static Var getTypeVar = RT.var("think.hdf5.core","get-type");

    public static AFn getTypeMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static Var childMapVar = RT.var("think.hdf5.core","child-map");

    public static AFn childMapMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( ((IObj)Symbol.intern(null,"obj-id")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "tag"), Symbol.intern(null,"long") )) ) }) ), RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/hdf5/core.clj" );

    public static void load() {
    /* think.hdf5.core */
// (in-ns 'think.hdf5.core)
((IFn)inNsVar.getRawRoot()).invoke(thisNsSymbol);
// run the loading body of the ns form
((IFn)(new core$loading__6254__auto____170())).invoke();
// (when-not (.equals think.hdf5.core 'clojure.core)
if(!(((Symbol)thisNsSymbol).equals(clojureCoreNsSymbol)))
//   (dosync
{try {LockingTransaction.runInTransaction((Callable)(new core$fn__378()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}}
// (defn track-obj
trackObjVar.setMeta((IPersistentMap)(trackObjMeta));
// Only setMeta and bindRoot are called here, with no setMacro, so track-obj stays a normal
// function.
trackObjVar.bindRoot(new core$track_obj());
// (defn open-file
openFileVar.setMeta((IPersistentMap)(openFileMeta));
openFileVar.bindRoot(new core$open_file());
// (defn get-children
getChildrenVar.setMeta((IPersistentMap)(getChildrenMeta));
getChildrenVar.bindRoot(new core$get_children());
// (defn ->clj
toCljVar.setMeta((IPersistentMap)(toCljMeta));
toCljVar.bindRoot(new core$__GT_clj());
// (defn get-name
getNameVar.setMeta((IPersistentMap)(getNameMeta));
getNameVar.bindRoot(new core$get_name());
// (defn get-type
getTypeVar.setMeta((IPersistentMap)(getTypeMeta));
getTypeVar.bindRoot(new core$get_type());
// (defn child-map
childMapVar.setMeta((IPersistentMap)(childMapMeta));
// child-map is bound last, so a failure in any earlier step leaves it unbound.
childMapVar.bindRoot(new core$child_map());
    }

   public static void __init0() {
    }

   static {
        __init0();
        // These bindings are needed while load runs, and the finally block below always pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("think.hdf5.core__init").getClassLoader());
        try {
            load();
        }
        finally {
           Var.popThreadBindings();
        }
    }
}
