package think.hdf5;

import think.datatype.base_macros$loading__6254__auto____23507;

// (fn loading__6254__auto__ [] ...): the body of (ns think.hdf5.core)
public class core$loading__6254__auto____170 extends base_macros$loading__6254__auto____23507 {
}
