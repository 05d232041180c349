/*
 * Declares an empty class with no fields or behavior.
 */
package com.torrerix.audit.data

class TorreRixAuditTabInfoData
