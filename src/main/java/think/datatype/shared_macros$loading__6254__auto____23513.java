package think.datatype;

// (fn loading__6254__auto__ [] ...): the same ns body as base-macros'
public class shared_macros$loading__6254__auto____23513 extends base_macros$loading__6254__auto____23507 {
}
