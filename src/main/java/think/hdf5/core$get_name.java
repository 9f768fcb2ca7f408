package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

// (defn get-name [^long obj-id] ...): the object's full path
public class core$get_name extends AFunction implements IFn.LO {
    public Object invokePrim(long objId) {
        // This is the path the id was reached by, for example /G1/ints.
        return H5.H5Iget_name(objId);
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
