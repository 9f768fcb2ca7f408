/*
 * Builds a map from each child link name, as a keyword, to the id that get-children opened for
 * that link.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn child-map [^long obj-id] ...): {link-name-keyword child-id}
public class core$child_map extends AFunction implements IFn.LO {
    public Object invokePrim(long objId) {
        Object children = core__init.getChildrenVar.invoke(objId);
        IPersistentMap ret = PersistentArrayMap.EMPTY;
        // Index i names child i only because get-children opens links in the same increasing name
        // order. For a non-file, non-group object, get-children gives [], so the map stays empty.
        for (int i = 0; i < RT.count(children); i++)
            ret = ret.assoc(RT.keyword(null, H5.H5Lget_name_by_idx(objId, ".", H5_INDEX_NAME,
                    H5_ITER_INC, i, H5P_DEFAULT)), RT.nth(children, i));
        return ret;
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
