package think.datatype;

// (defmacro check-range [item offset elem-count]): the base-macros macro under shared-macros
public class shared_macros$check_range extends base_macros$check_range {
}
