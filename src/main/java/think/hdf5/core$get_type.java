/*
 * Translates an id's HDF5 identifier type into a keyword; any type missing from the table, such as
 * an attribute id, gives nil.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn get-type [^long obj-id] ...): :file, :group, :dataset or :datatype
public class core$get_type extends AFunction implements IFn.LO {
    /**
     * Keys are the int H5I constants boxed as Integer, which matches the boxed int that
     * H5Iget_type's result becomes in valAt.
     */
    static final IPersistentMap types = RT.map(H5I_FILE, RT.keyword(null, "file"),
            H5I_GROUP, RT.keyword(null, "group"), H5I_DATASET, RT.keyword(null, "dataset"),
            H5I_DATATYPE, RT.keyword(null, "datatype"));

    public Object invokePrim(long objId) {
        return types.valAt(H5.H5Iget_type(objId));
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
