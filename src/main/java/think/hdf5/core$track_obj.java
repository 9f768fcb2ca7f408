/*
 * Appends every id it receives to a shared list and returns the id unchanged, so it can wrap any
 * open call. A shutdown hook walks the list from newest to oldest and skips ids that are no longer
 * valid. It closes file ids with H5Fclose and every other id with H5Oclose.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

import java.util.ArrayList;
import java.util.List;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn- track-obj [^long obj-id] ...): remembers obj-id; at JVM exit the still valid ids are closed, newest first
public class core$track_obj extends AFunction implements IFn.LO {
    static final List<Long> objects = new ArrayList<>();

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            // The hook and invokePrim lock the same list, since ids can be added from any thread.
            synchronized (objects) {
                // Walking backwards closes objects opened from a file before the file id itself,
                // as long as they were tracked after it.
                for (int i = objects.size() - 1; i >= 0; i--) {
                    long id = objects.get(i);
                    if (!H5.H5Iis_valid(id)) continue;
                    if (H5.H5Iget_type(id) == H5I_FILE) H5.H5Fclose(id);
                    else H5.H5Oclose(id);
                }
            }
        }));
    }

    public Object invokePrim(long objId) {
        synchronized (objects) {
            objects.add(objId);
        }
        return objId;
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
