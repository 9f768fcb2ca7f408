/*
 * Opens each link of a file or group by index, in increasing name order. Each opened id is
 * registered with track-obj, and the ids are returned as a vector in that order.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn get-children [^long obj-id] ...): a file's or group's members opened in name order, else []
public class core$get_children extends AFunction implements IFn.LO {
    public Object invokePrim(long objId) {
        ITransientCollection children = PersistentVector.EMPTY.asTransient();
        int type = H5.H5Iget_type(objId);
        // Datasets and every other id type skip the loop and yield an empty vector.
        if (type == H5I_FILE || type == H5I_GROUP) {
            // The link count is read once, before any link is opened.
            for (long i = 0, n = H5.H5Gget_info(objId).nlinks; i < n; i++)
                children = children.conj(core__init.trackObjVar.invoke(H5.H5Oopen_by_idx(objId, ".",
                        H5_INDEX_NAME, H5_ITER_INC, i, H5P_DEFAULT)));
        }
        return children.persistent();
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
