/*
 * Builds a temporary HDF5 file containing a group G1, which holds a 2x3 int dataset and a
 * fixed-string attribute. At the root it adds float, fixed-string, variable-string and
 * object-reference datasets. The file is then reopened through open-file, and each think.hdf5.core
 * function is checked against it by evaluating a call form.
 */
package think.hdf5;

import clojure.java.api.Clojure;
import clojure.lang.*;
import hdf.hdf5lib.H5;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static hdf.hdf5lib.HDF5Constants.*;
import static org.junit.Assert.*;

public class CoreTest {
    static String path;
    static long file;

    // (think.hdf5.core/name arg), compiled
    static Object call(String name, Object arg) {
        // Builds the list (think.hdf5.core/name arg) and evals it, with arg embedded as a
        // constant.
        return Clojure.var("clojure.core", "eval").invoke(RT.list(Symbol.intern("think.hdf5.core", name), arg));
    }

    /**
     * Walks nested data like get-in: string keys become keywords, and other keys such as vector
     * indices are used as given.
     */
    static Object in(Object data, Object... keys) {
        for (Object key : keys) data = RT.get(data, key instanceof String ? RT.keyword(null, (String) key) : key);
        return data;
    }

    static void dataset(long loc, String name, long type, Object data, long... dims) {
        // Creates a simple dataspace with the given dims and a dataset of type there.
        // Variable-length string types need the VLStrings write.
        long space = H5.H5Screate_simple(dims.length, dims, null), d = H5.H5Dcreate(loc, name, type, space, H5P_DEFAULT, H5P_DEFAULT, H5P_DEFAULT);
        if (data instanceof String[] && H5.H5Tis_variable_str(type)) H5.H5Dwrite_VLStrings(d, type, H5S_ALL, H5S_ALL, H5P_DEFAULT, (String[]) data);
        else H5.H5Dwrite(d, type, H5S_ALL, H5S_ALL, H5P_DEFAULT, data);
        H5.H5Sclose(space);
        H5.H5Dclose(d);
    }

    @BeforeClass
    public static void makeFile() throws Exception {
        path = Files.createTempDirectory("hdf5").resolve("test.h5").toString();
        long f = H5.H5Fcreate(path, H5F_ACC_TRUNC, H5P_DEFAULT, H5P_DEFAULT), g = H5.H5Gcreate(f, "G1", H5P_DEFAULT, H5P_DEFAULT, H5P_DEFAULT);
        // fixed is a 4-byte C string type and vlen a variable-length one, both copied from the
        // same base type.
        long fixed = H5.H5Tcopy(H5T_C_S1), vlen = H5.H5Tcopy(H5T_C_S1);
        H5.H5Tset_size(fixed, 4);
        H5.H5Tset_size(vlen, H5T_VARIABLE);
        // The scalar dataspace holds one element, so ->clj reads the attribute back as the
        // one-item vector ["m/s"].
        long attr = H5.H5Acreate(g, "units", fixed, H5.H5Screate(H5S_SCALAR), H5P_DEFAULT, H5P_DEFAULT);
        H5.H5Awrite(attr, fixed, new String[] {"m/s"});
        H5.H5Aclose(attr);
        // Six ints over dims 2 and 3 should come back as :dimensions [2 3] with a flat data array.
        dataset(g, "ints", H5T_NATIVE_INT, new int[] {1, 2, 3, 4, 5, 6}, 2, 3);
        dataset(f, "floats", H5T_NATIVE_FLOAT, new float[] {1.5f, -2f}, 2);
        dataset(f, "fixed", fixed, new String[] {"ab", "cde"}, 2);
        dataset(f, "vlen", vlen, new String[] {"hello", "world!"}, 2);
        // Builds a 16-byte buffer holding two object references: the first 8 bytes point at
        // /G1/ints and the next 8 at /floats.
        byte[] refs = Arrays.copyOf(H5.H5Rcreate(f, "/G1/ints", H5R_OBJECT, -1), 16);
        System.arraycopy(H5.H5Rcreate(f, "/floats", H5R_OBJECT, -1), 0, refs, 8, 8);
        dataset(f, "refs", H5T_STD_REF_OBJ, refs, 2);
        // The writable handle is closed before open-file reopens the file read-only.
        H5.H5Fclose(f);
        Clojure.var("clojure.core", "require").invoke(Symbol.intern("think.hdf5.core"));
        file = (Long) call("open-file", path);
    }

    @Test
    public void openFile() {
        assertEquals(H5I_FILE, H5.H5Iget_type(file));
    }

    @Test
    public void openMissingFile() {
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("open-file", path + "x"));
        assertTrue(e.getMessage().contains(path + "x"));
    }

    @Test
    public void getChildren() {
        List<?> children = (List<?>) call("get-children", file);
        // Root links in name order are G1, fixed, floats, refs and vlen, so index 4 is /vlen. A
        // dataset has no children.
        assertEquals(5, children.size());
        assertEquals("/vlen", H5.H5Iget_name((Long) children.get(4)));
        assertEquals(List.of(), call("get-children", children.get(4)));
    }

    @Test
    public void getName() {
        assertEquals("/G1/ints", call("get-name", H5.H5Oopen(file, "G1/ints", H5P_DEFAULT)));
    }

    @Test
    public void getType() {
        assertEquals(RT.keyword(null, "dataset"), call("get-type", H5.H5Oopen(file, "floats", H5P_DEFAULT)));
    }

    @Test
    public void childMap() {
        assertEquals("/refs", H5.H5Iget_name((Long) in(call("child-map", file), "refs")));
    }

    @Test
    public void toClj() {
        // Children follow that name order: 0 is G1 with its units attribute and ints dataset, 1 is
        // fixed, 2 is floats and 4 is vlen.
        Object clj = call("->clj", file);
        assertEquals(RT.keyword(null, "file"), in(clj, "type"));
        assertEquals(RT.map(RT.keyword(null, "units"), RT.vector("m/s")), in(clj, "children", 0, "attributes"));
        assertEquals(RT.vector(2L, 3L), in(clj, "children", 0, "children", 0, "dimensions"));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, (int[]) in(clj, "children", 0, "children", 0, "data"));
        assertEquals(RT.vector("ab", "cde"), in(clj, "children", 1, "data"));
        assertArrayEquals(new float[] {1.5f, -2f}, (float[]) in(clj, "children", 2, "data"), 0);
        assertEquals(RT.vector("hello", "world!"), in(clj, "children", 4, "data"));
    }

    @Test
    public void toCljDereferencesObjects() {
        // Each reference in the refs dataset is dereferenced to a new id, whose path shows the
        // target it points at.
        List<?> refs = (List<?>) in(call("->clj", in(call("child-map", file), "refs")), "data");
        assertEquals("/G1/ints", H5.H5Iget_name((Long) refs.get(0)));
        assertEquals("/floats", H5.H5Iget_name((Long) refs.get(1)));
    }
}
