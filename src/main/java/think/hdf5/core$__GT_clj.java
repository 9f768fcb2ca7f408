/*
 * Turns an HDF5 object id into nested Clojure data. Every object gets :type, :name and an
 * :attributes map built one attribute at a time. Files and groups add :children by calling the
 * ->clj var on each child id from get-children; datasets add :dimensions and :data. read decodes
 * both attribute and dataset contents: strings become a vector, integers and floats become a
 * primitive Java array, and object references become a vector of dereferenced ids registered with
 * track-obj.
 */
package think.hdf5;

import clojure.lang.*;
import hdf.hdf5lib.H5;

import java.lang.reflect.Array;
import java.util.Arrays;

import static hdf.hdf5lib.HDF5Constants.*;

// (defn ->clj [^long obj-id] ...): {:type :name :attributes} plus :children or :dimensions and :data
public class core$__GT_clj extends AFunction implements IFn.LO {
    static Keyword kw(String name) {
        return RT.keyword(null, name);
    }

    // the data of attribute attr (or, when attr is -1, of dataset obj) as Clojure data
    static Object read(long obj, long attr) {
        // A negative attr selects the dataset path. The type and space ids opened here are closed
        // in the outer finally whatever happens below.
        long type = attr < 0 ? H5.H5Dget_type(obj) : H5.H5Aget_type(attr);
        long space = attr < 0 ? H5.H5Dget_space(obj) : H5.H5Aget_space(attr);
        try {
            // n is the element count over all dimensions, e.g. 6 for a 2x3 dataset, and the buffer
            // is flat.
            int n = (int) H5.H5Sget_simple_extent_npoints(space), cls = H5.H5Tget_class(type);
            if (cls != H5T_STRING && cls != H5T_REFERENCE && cls != H5T_INTEGER && cls != H5T_FLOAT)
                throw new ExceptionInfo("Unsupported type class: " + H5.H5Tget_class_name(cls), RT.map(kw("class"), cls));
            // The memory type is a copy of the file type for strings, the standard
            // object-reference type for references, and the native equivalent for numbers. Each is
            // a new id, closed after the read.
            long size = H5.H5Tget_size(type), mem = cls == H5T_STRING ? H5.H5Tcopy(type)
                    : cls == H5T_REFERENCE ? H5.H5Tcopy(H5T_STD_REF_OBJ) : H5.H5Tget_native_type(type);
            // The Java element type follows the stored byte size. Floats of size 4 give float[]
            // and any other size gives double[]; integers of size 1, 2 and 4 give byte, short and
            // int, and any other size gives long. References get size bytes per element.
            Object buf = cls == H5T_STRING ? new String[n] : cls == H5T_REFERENCE ? new byte[n * (int) size]
                    : Array.newInstance(cls == H5T_FLOAT ? (size == 4 ? float.class : double.class)
                    : size == 1 ? byte.class : size == 2 ? short.class : size == 4 ? int.class : long.class, n);
            try {
                // Variable-length strings need the VLStrings read calls; fixed-length strings and
                // numbers are read straight into buf.
                boolean vlen = cls == H5T_STRING && H5.H5Tis_variable_str(type);
                if (vlen && attr < 0) H5.H5Dread_VLStrings(obj, mem, H5S_ALL, H5S_ALL, H5P_DEFAULT, (Object[]) buf);
                else if (vlen) H5.H5Aread_VLStrings(attr, mem, (Object[]) buf);
                else if (attr < 0) H5.H5Dread(obj, mem, H5S_ALL, H5S_ALL, H5P_DEFAULT, buf);
                else H5.H5Aread(attr, mem, buf);
            } finally {
                H5.H5Tclose(mem);
            }
            if (cls == H5T_STRING) return LazilyPersistentVector.createOwning((Object[]) buf);
            // Numeric data is returned as the raw primitive array, not wrapped in a vector.
            if (cls != H5T_REFERENCE) return buf;
            ITransientCollection refs = PersistentVector.EMPTY.asTransient();
            // Reference i occupies bytes i*size up to (i+1)*size, so with 8-byte references the
            // second spans bytes 8 to 15. Each dereferenced id is passed to track-obj.
            for (int i = 0; i < n; i++)
                refs = refs.conj(core__init.trackObjVar.invoke(H5.H5Rdereference(obj, H5P_DEFAULT, H5R_OBJECT,
                        Arrays.copyOfRange((byte[]) buf, i * (int) size, (i + 1) * (int) size))));
            return refs.persistent();
        } finally {
            H5.H5Tclose(type);
            H5.H5Sclose(space);
        }
    }

    public Object invokePrim(long objId) {
        IPersistentMap attributes = PersistentArrayMap.EMPTY;
        // Attributes are opened by index in increasing name order. Each is closed after its value
        // is stored under its name as a keyword.
        for (long i = 0, n = H5.H5Oget_info(objId).num_attrs; i < n; i++) {
            long attr = H5.H5Aopen_by_idx(objId, ".", H5_INDEX_NAME, H5_ITER_INC, i, H5P_DEFAULT, H5P_DEFAULT);
            try {
                attributes = attributes.assoc(kw(H5.H5Aget_name(attr)), read(objId, attr));
            } finally {
                H5.H5Aclose(attr);
            }
        }
        Object type = core__init.getTypeVar.invoke(objId);
        IPersistentMap ret = RT.map(kw("type"), type, kw("name"), core__init.getNameVar.invoke(objId),
                kw("attributes"), attributes);
        // Keywords are interned, so the == identity test matches the keywords get-type returns.
        if (type == kw("file") || type == kw("group"))
            return ret.assoc(kw("children"),
                    RT.var("clojure.core", "mapv").invoke(core__init.toCljVar, core__init.getChildrenVar.invoke(objId)));
        // The :datatype keyword, or nil for an unmapped id type, returns only the three base keys.
        if (type != kw("dataset")) return ret;
        long space = H5.H5Dget_space(objId);
        // dims gets one slot per dimension. This space id is closed before read opens its own.
        long[] dims = new long[H5.H5Sget_simple_extent_ndims(space)];
        H5.H5Sget_simple_extent_dims(space, dims, null);
        H5.H5Sclose(space);
        return ret.assoc(kw("dimensions"), LazilyPersistentVector.create(dims)).assoc(kw("data"), read(objId, -1));
    }

    public Object invoke(Object objId) {
        return invokePrim(RT.longCast(objId));
    }
}
