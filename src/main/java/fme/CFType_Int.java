package fme;

/** A whole number, 0 or more. */
class CFType_Int extends CFType_Num0
{
}
