/*
 * Opens an HDF5 file read-only with default access properties and registers the returned id with
 * track-obj, so it is closed at JVM exit.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;
import hdf.hdf5lib.exceptions.HDF5LibraryException;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn open-file ^long [fname] ...): opens fname read-only
public class core$open_file extends AFunction implements IFn.OL {
    public long invokePrim(Object fname) {
        try {
            return RT.longCast(core__init.trackObjVar.invoke(
                    H5.H5Fopen((String) fname, H5F_ACC_RDONLY, H5P_DEFAULT)));
        } catch (HDF5LibraryException e) {
            throw new ExceptionInfo("Unable to open file: " + fname, RT.map(RT.keyword(null, "fname"), fname), e);
        }
    }

    public Object invoke(Object fname) {
        return invokePrim(fname);
    }
}
