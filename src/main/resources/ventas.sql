create table cotizacion (id serial primary key, cliente text not null, estado char);
create table detcotizacion (id int references cotizacion, producto text, cantidad numeric, precio numeric);
create table seguimiento (id int references cotizacion, comentario text);
create view v_validescotiza (dias) as values (15), (30);
create view v_tiempoentrega (dias) as values (0), (7);
create view v_detcotizaprevente as select * from detcotizacion natural join cotizacion;
